package com.ElteTra.bigfontchangefontsize

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ElteTra.bigfontchangefontsize.database.DatabaseAccess
import com.ElteTra.bigfontchangefontsize.utils.Prefrencess
import com.ElteTra.bigfontchangefontsize.utils.SubscribePerrfrences
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs under Robolectric, the app's host here, from MainClass on. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The app keeps its database and preference stores in statics, which outlive a test here. */
    @After
    fun forgetStatics() {
        for ((owner, field) in listOf(DatabaseAccess::class.java to "instance",
                SubscribePerrfrences::class.java to "payedPreferences", Prefrencess::class.java to "emerPreferences")) {
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Test code alone marks the user as paid. */
    fun setPaid() = SubscribePerrfrences.writebool("status", true)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The next activity the app starts, waiting up to 8 s for one started off the main thread. */
    fun nextStarted(): Intent {
        repeat(800) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no activity started")
    }

    /** The texts a screen shows, in layout order. */
    fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unpaid: a banner view in ad_view_container asked for the banner unit and the placeholder
     * stays; paid: both hidden.
     */
    fun assertBanner(screen: Activity, paid: Boolean) {
        val container = screen.findViewById<ViewGroup>(R.id.ad_view_container)
        val placeholder = screen.findViewById<View>(R.id.adstxt)
        if (paid) {
            assertEquals(listOf(View.GONE, View.GONE), listOf(container.visibility, placeholder.visibility))
        } else {
            assertEquals(app.getString(R.string.banner), (container.getChildAt(0) as AdView).adUnitId)
            assertEquals(View.VISIBLE, placeholder.visibility)
        }
    }
}
