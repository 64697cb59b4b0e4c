/*
 * Application startup opens the payment preferences, reads the stored status flag, and initializes
 * both ad SDKs only when that flag is false.
 */
package com.ElteTra.bigfontchangefontsize.utils

import android.app.Application
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds

class MainClass : Application() {
    var adsstatu: Boolean? = null

    override fun onCreate() {
        super.onCreate()
        // Required before readbool, which asserts that the store is already set.
        SubscribePerrfrences.init(this)
        adsstatu = SubscribePerrfrences.readbool("status", false)//get status of payment
        if (!adsstatu!!) {
            MobileAds.initialize(this) {}//init google ads
            AudienceNetworkAds.initialize(this)//init facebook ads
        }
    }


}
