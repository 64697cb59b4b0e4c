/*
 * Keeps the payment status in a private SharedPreferences file named by PAYED. MainClass calls
 * init and then readbool at startup, and writebool stores new values.
 */
package com.ElteTra.bigfontchangefontsize.utils

import android.content.Context
import android.content.SharedPreferences

class SubscribePerrfrences {
    companion object{


        const val PAYED = "payed"
        private var payedPreferences: SharedPreferences? = null
        fun init(context: Context) {
            // Only the first context passed is used, and later calls are ignored.
            if (payedPreferences == null) {
                payedPreferences = context.getSharedPreferences(SubscribePerrfrences.PAYED, Context.MODE_PRIVATE)
            }
        }

        fun readbool(key: String, defValue: Boolean): Boolean? {
            return payedPreferences!!.getBoolean(key, defValue)
        }

        fun writebool(key: String, value: Boolean) {
            val prefsEditor = payedPreferences!!.edit()
            prefsEditor.putBoolean(key, value)
            prefsEditor.commit()
        }

    }
}
