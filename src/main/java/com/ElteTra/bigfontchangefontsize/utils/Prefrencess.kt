/*
 * Wraps one private SharedPreferences file of boolean flags behind static calls. init must run
 * first, because read, write and clear all assert that the store is non-null.
 */
package com.ElteTra.bigfontchangefontsize.utils

import android.content.Context
import android.content.SharedPreferences

class Prefrencess {
    companion object{
        private const val EMER_PEREFRENCES = "emerprefrences"
        private var emerPreferences: SharedPreferences? = null
        fun init(context: Context) {
            // Repeated init calls keep the first store.
            if (emerPreferences == null) {
                emerPreferences = context.getSharedPreferences(EMER_PEREFRENCES, Context.MODE_PRIVATE)
            }
        }
        fun read(key: String, defValue: Boolean): Boolean {
            return emerPreferences!!.getBoolean(key, defValue)
        }

        fun write(key: String, defValue: Boolean) {
            val prefsEditor = emerPreferences!!.edit()
            prefsEditor.putBoolean(key, defValue)
            // commit writes synchronously before returning.
            prefsEditor.commit()
        }

        /**
         * Removes every key in this file.
         */
        fun clear() {
            emerPreferences!!.edit().clear().commit()
        }

    }

}
