/*
 * Lets the user choose a system font scale with a discrete seek bar, previews it as sized sample
 * text, and applies it when the preset button is pressed. Applying stores preference flags,
 * records the font and percent in the database, writes Settings.System.FONT_SCALE on a background
 * task, and then opens Done. A banner ad is created only when the stored "status" flag is false.
 * The banner is sized and loaded once, on the first global layout. The lifecycle overrides pause,
 * resume and destroy the banner under that same flag.
 */
package com.ElteTra.bigfontchangefontsize.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ElteTra.bigfontchangefontsize.R
import com.ElteTra.bigfontchangefontsize.database.DatabaseAccess
import com.ElteTra.bigfontchangefontsize.discreteseekbar.DiscreteSeekBar
import com.ElteTra.bigfontchangefontsize.utils.SubscribePerrfrences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

class Size : AppCompatActivity() {
    var back: ImageView? = null
    var seekbarfont: DiscreteSeekBar? = null
    var preset: Button? = null
    var tv_seekbar: TextView? = null
    var DBAccess: DatabaseAccess? = null
    var editor: SharedPreferences.Editor? = null
    var mAdView: AdView? = null
    /**
     * The global layout listener fires on every layout pass, so this flag makes sure the ad unit,
     * size and request are set up only once.
     */
    var initialLayoutComplete = false
    /**
     * When true, no AdView is built in onCreate and mAdView stays null, so the lifecycle calls
     * below are skipped.
     */
    var adsstatus: Boolean = false
    var ad_view_container : FrameLayout? = null
    var adstxt: TextView? = null

    override fun onDestroy() {
        if(!adsstatus){
            mAdView?.destroy()
        }
        super.onDestroy()

    }

    override fun onPause() {
        if(!adsstatus){
            mAdView?.pause()
        }
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        if(!adsstatus){
            mAdView?.resume()
        }
    }

    /**
     * Converts the container width from pixels to dp for an anchored adaptive banner. For example,
     * 1080 px at density 2.625 gives 411 dp.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = ad_view_container!!.width.toFloat()


        // The container can still report width 0 if it has not been measured yet, so the full
        // screen width is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.size)
        SubscribePerrfrences.init(this)
        // The value is read with a default of false, and the !! makes a null result throw here.
        adsstatus = SubscribePerrfrences.readbool("status",false)!!
        ad_view_container = findViewById(R.id.ad_view_container)
        adstxt = findViewById(R.id.adstxt)

        if(adsstatus){
            adstxt!!.visibility = View.GONE
            ad_view_container!!.visibility = View.GONE
        }else{
            MobileAds.initialize(this) {}
            mAdView = AdView(this)
            ad_view_container!!.addView(mAdView)
            // The ad is configured in this listener rather than directly so that getAdSize can
            // read the container's real laid-out width.
            ad_view_container!!.viewTreeObserver.addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    mAdView!!.adUnitId = getString(R.string.banner)
                    val adSize = getAdSize()
                    mAdView!!.setAdSize(adSize)

                    val adRequest = AdRequest.Builder().build()
                    mAdView!!.loadAd(adRequest)
                    // The container is only made visible, replacing the adstxt placeholder, once
                    // an ad has actually loaded. A failed load leaves the layout as it is.
                    mAdView!!.adListener  = object : AdListener() {
                        override fun onAdLoaded() {
                            adstxt!!.visibility = View.GONE
                            ad_view_container!!.visibility = View.VISIBLE
                        }

                        override fun onAdFailedToLoad(p0: LoadAdError) {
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

        back = findViewById(R.id.back)
        back!!.setOnClickListener {
            finish()
        }
        seekbarfont = findViewById(R.id.seekbarfont)
        tv_seekbar = findViewById(R.id.tv_seekbar)
        preset = findViewById(R.id.preset)
        DBAccess = DatabaseAccess.getInstance(this)
        seekbarfont!!.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: DiscreteSeekBar, progress: Int, b: Boolean) {
                // Progress maps to a scale of about progress/100. For example, 150 gives roughly
                // 1.5, shown as "Aa  150%".
                val fontScale = progress * 0.01
                val fontScaleText = fontScale.toString()
                // This uses integer division, so 150 gives a preview text size of 37 and 10 gives
                // 2.
                val previewSize = progress/4
                tv_seekbar!!.textSize = previewSize.toFloat()
                tv_seekbar!!.text = "Aa  $progress%"
                val per = "$progress%"
                // The click listener is re-registered on every progress change so that a click
                // uses the latest font scale and per.
                preset!!.setOnClickListener(View.OnClickListener {
                    // When the permission is missing, this call also shows the grant dialog.
                    val permission = checkSystemWritePermission()
                    val pref = getSharedPreferences("MyPrefsFile", 0) // 0 - for private mode
                    editor = pref.edit()
                    // These preference values are saved before the permission result is checked,
                    // so they are stored even when nothing is applied.
                    editor!!.putString("custom","custom_set")
                    editor!!.putString("check", "empty")
                    editor!!.apply()
                    if (permission) {
                        val maplist = HashMap<String, String>()
                        maplist["font"] = fontScaleText
                        maplist["percent"] = per
                        // The database is opened and closed around the single insert, so no
                        // connection stays open after the click.
                        DBAccess!!.open()
                        DBAccess!!.insertFontDB(maplist)
                        DBAccess!!.close()
                        // The system setting is written in doInBackground, and Done is started
                        // from onPostExecute only after that write returns.
                        val change = object : AsyncTask<Void?, Void?, Boolean>() {
                            protected override fun onPreExecute() {
                                super.onPreExecute()
                            }

                            protected override fun doInBackground(vararg params: Void?): Boolean {
                                Settings.System.putFloat(
                                    contentResolver,
                                    Settings.System.FONT_SCALE, fontScale.toFloat()
                                )
                                return true
                            }

                            protected override fun onPostExecute(aBoolean: Boolean?) {
                                super.onPostExecute(aBoolean)
                                startActivity( Intent(this@Size, Done::class.java))
                            }
                        }
                        change.execute()
                    }
                })
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {}
            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {}
        })
    }

    /**
     * Below API 23 this returns false without showing a dialog, so the preset click records and
     * applies nothing there.
     */
    fun checkSystemWritePermission(): Boolean {
        var retVal = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            retVal = Settings.System.canWrite(this)
            if (!retVal) {
                showdilog()
            }
        }
        return retVal
    }

    private fun PermissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This opens the system screen where the user can grant this package permission to
            // modify system settings.
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }

    /**
     * Allow dismisses the dialog and opens the settings screen. Deny only cancels, so the user has
     * to press preset again after granting.
     */
    fun showdilog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("You need grant permmision to write settings to able big font ")
        builder.setPositiveButton("Allow") { dialog, which ->
            dialog.dismiss()
            PermissionCheck()
        }
        builder.setNegativeButton("Deny") { dialog, which -> dialog.cancel() }
        builder.create().show()
    }

    /**
     * Back finishes this activity directly.
     */
    override fun onBackPressed() {
        finish()
    }
}
