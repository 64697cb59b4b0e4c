/*
 * Shows a finishing screen whose ad behaviour depends on a boolean read under "status" through
 * SubscribePerrfrences in onCreate. When it is true, both ad views are hidden and leaving simply
 * finishes the activity. When it is false, an adaptive banner is sized and loaded once the
 * container is first laid out, and an interstitial is preloaded. In that case the back icon and
 * system back both go through admobIntrestial, which shows a loaded interstitial before finishing.
 * The intrestial field is shared by every load and show callback, which set or clear it, and the
 * banner follows the activity's pause, resume and destroy.
 */
package com.ElteTra.bigfontchangefontsize.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ElteTra.bigfontchangefontsize.R
import com.ElteTra.bigfontchangefontsize.utils.SubscribePerrfrences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class Done : AppCompatActivity() {
    var back: ImageView? = null
    /**
     * Set once in onCreate. True skips every ad call here, including the banner lifecycle hooks
     * and the interstitial on exit.
     */
    var adsstatus = false

    /**
     * Filled by load callbacks and cleared when a load fails or an ad is shown or fails to show,
     * so non-null means an ad is ready to show.
     */
    var intrestial: InterstitialAd? = null
    /**
     * Exit path when ads are on. With an ad ready, it shows the ad and finishes only after the ad
     * is dismissed or fails to show. With none ready, it starts a load and finishes at once
     * without waiting for it.
     */
    fun admobIntrestial() {
        if (intrestial != null) {
            intrestial!!.show(this)

            // This request is used only for the reload started after dismissal.
            val adRequest: AdRequest = AdRequest.Builder().build()
            intrestial!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // A fresh interstitial load starts after dismissal, and finish() follows
                    // without waiting for it.
                    InterstitialAd.load(
                        this@Done, resources.getString(R.string.intrestial), adRequest,
                        object : InterstitialAdLoadCallback() {

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                intrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                intrestial = null
                            }
                        })
                    finish()
                }


                override fun onAdShowedFullScreenContent() {
                    // Cleared as soon as the ad is on screen. A second call while it is up
                    // therefore takes the else path, which loads and finishes instead of reusing
                    // this ad.
                    intrestial = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // An ad that cannot be shown is dropped, and the user leaves as with none.
                    intrestial = null
                    finish()
                }
            })

        } else {
            // No ad is ready, so this load is started and finish() runs straight after it, without
            // the user seeing an ad.
            val adRequest: AdRequest = AdRequest.Builder().build()

            InterstitialAd.load(this, resources.getString(R.string.intrestial), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        intrestial = interstitialAd

                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        intrestial = null
                    }
                })
            finish()
        }
    }

    var mAdView: AdView? = null
    /**
     * Lets the global-layout listener set up the banner only on its first call; the listener
     * itself stays registered.
     */
    var initialLayoutComplete = false
    var adstxt: TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.done)
        SubscribePerrfrences.init(this)
        // False is passed as the default and the result is force-unwrapped; the value decides
        // every ad branch below.
        adsstatus = SubscribePerrfrences.readbool("status", false)!!

        ad_view_container = findViewById(R.id.ad_view_container)
        adstxt = findViewById(R.id.adstxt)

        if (adsstatus) {
            adstxt!!.visibility = View.GONE
            ad_view_container!!.visibility = View.GONE

        } else {
            // The banner view is created and added to the container at once, but its unit id, size
            // and load wait for the first layout pass.
            MobileAds.initialize(this) { }
            mAdView = AdView(this)
            ad_view_container!!.addView(mAdView)

            // Waiting for layout means the container has a measured width by the time adSize is
            // read.
            ad_view_container!!.viewTreeObserver.addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true


                    mAdView!!.adUnitId = getString(R.string.banner)
                    // Read inside the layout callback so the container width is its real width
                    // rather than 0.
                    val adSize: AdSize = this@Done.adSize
                    mAdView!!.setAdSize(adSize)

                    val adRequest = AdRequest.Builder().build()

                    mAdView!!.loadAd(adRequest)
                    // The listener is attached after loadAd. Only onAdLoaded acts, hiding adstxt
                    // and showing the container, so a failed load leaves the views as they are.
                    mAdView!!.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            adstxt!!.visibility = View.GONE
                            ad_view_container!!.visibility = View.VISIBLE
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                        }

                        override fun onAdOpened() {
                        }

                        override fun onAdClicked() {
                        }

                        override fun onAdClosed() {
                        }
                    }
                }
            }
        }

        // Preloads the interstitial so admobIntrestial can show it if loading has finished before
        // the user leaves.
        if (!adsstatus) {
            val request = AdRequest.Builder().build()
            InterstitialAd.load(this, resources.getString(R.string.intrestial), request,
                object : InterstitialAdLoadCallback() {

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {

                        intrestial = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                        intrestial = null
                    }
                })
        }

        back = findViewById(R.id.back)

        // Same exit rule as onBackPressed: finish directly when the flag is true, otherwise go
        // through admobIntrestial.
        back!!.setOnClickListener(View.OnClickListener {
            if (adsstatus) {
                finish()
            } else {
            admobIntrestial()}
        })
    }
    var ad_view_container: FrameLayout? = null
    /**
     * Banner width in dp is the container width in pixels divided by display density. For example,
     * a 1080 px container at density 2.75 gives 392.7, truncated to 392.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = ad_view_container!!.width.toFloat()

            // A container not yet measured reports 0, so the full screen width in pixels is used
            // instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()

            }
            // toInt truncates, so the width is rounded down and never exceeds the space available.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    override fun onDestroy() {

        // The banner is destroyed only when ads are on and one was created; mAdView stays null
        // when the flag is true.
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.destroy()
            }
        }
        super.onDestroy()
    }

    override fun onPause() {

        // Pauses the banner before the superclass pause, under the same guard as onDestroy.
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.pause()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Resumes the banner after the superclass resume, under the same guard.
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.resume()
            }
        }

    }

    /**
     * super is not called, so system back always follows this screen's exit rule instead of the
     * default behaviour.
     */
    override fun onBackPressed() {
        if (adsstatus) {
            finish()
        } else {
        admobIntrestial()}
    }
}
