/*
 * Tests Done's banner and back handling for unpaid and paid users. Because every interstitial load
 * fails here, the second test puts in its own InterstitialAd to reach the path where an ad is
 * held.
 */
package com.ElteTra.bigfontchangefontsize

import android.app.Activity
import com.ElteTra.bigfontchangefontsize.ui.Done
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class DoneTest : AppTest() {
    private fun done(): Done {
        // setup takes the activity to resumed; idle then runs work posted to the main looper, such
        // as the failed ad loads.
        val done = Robolectric.buildActivity(Done::class.java).setup().get()
        idle()
        return done
    }

    @Test
    fun unpaidBackTriesTheInterstitialAndFinishes() {
        val done = done()
        assertBanner(done, paid = false)
        done.back!!.performClick()
        assertTrue(done.isFinishing)
    }

    @Test
    fun unpaidBackFinishesWhenTheInterstitialFailsToShow() {
        val done = done()
        var shown: FullScreenContentCallback? = null
        done.intrestial = object : InterstitialAd() {
            override fun show(activity: Activity) {}
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { shown = callback }
        }
        // The fake ad's show does nothing, so the screen stays open until the callback reports the
        // failure, which clears intrestial and finishes.
        done.onBackPressed()
        assertFalse(done.isFinishing)
        shown!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown"))
        assertTrue(done.isFinishing)
        assertNull(done.intrestial)
    }

    @Test
    fun paidBackFinishesWithNoBanner() {
        setPaid()
        val done = done()
        assertBanner(done, paid = true)
        done.onBackPressed()
        assertTrue(done.isFinishing)
    }
}
