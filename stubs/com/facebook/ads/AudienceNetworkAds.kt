// Stand-in for the Audience Network SDK, which no registry here serves: only the member the app
// calls. There is no ad network here.
package com.facebook.ads

import android.content.Context
import android.util.Log

object AudienceNetworkAds {
    fun initialize(context: Context) {
        Log.i("AudienceNetworkAds", "initialized, no ad network here")
    }
}
