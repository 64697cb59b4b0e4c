/*
 * Tests Size as Main opens it. size() sets the write-settings app-op, clicks Main's font_size
 * button and builds Size from the intent that click started. When writing is allowed, the preset
 * button writes FONT_SCALE, saves the size as the custom preset and opens Done. When it is not,
 * the button asks first and nothing is saved.
 */
package com.ElteTra.bigfontchangefontsize

import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.DialogInterface
import android.os.Process
import android.provider.Settings
import android.view.View
import com.ElteTra.bigfontchangefontsize.database.DatabaseAccess
import com.ElteTra.bigfontchangefontsize.ui.Done
import com.ElteTra.bigfontchangefontsize.ui.Main
import com.ElteTra.bigfontchangefontsize.ui.Size
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class SizeTest : AppTest() {
    /** Size as Main's button opens it, with write-settings allowed or not. */
    private fun size(allowed: Boolean): Size {
        // MODE_ERRORED makes the write-settings check deny the app; MODE_ALLOWED grants it.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
            Process.myUid(), app.packageName, if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
        val main = Robolectric.buildActivity(Main::class.java).setup().get()
        main.findViewById<View>(R.id.font_size).performClick()
        val size = Robolectric.buildActivity(Size::class.java, nextStarted()).setup().get()
        idle()
        return size
    }

    private fun fontPresets() = DatabaseAccess.getInstance(app)!!.apply { open() }.getDefualtFonts()

    @Test
    fun allowedSizeIsSavedAndWrittenThenDoneOpens() {
        val size = size(true)
        size.seekbarfont!!.progress = 130
        // Progress 130 shows as "Aa  130%", with two spaces, and the label is 32sp, that is 32
        // times scaledDensity in pixels.
        assertEquals("Aa  130%", size.tv_seekbar!!.text.toString())
        assertEquals(32f * app.resources.displayMetrics.scaledDensity, size.tv_seekbar!!.textSize)

        size.preset!!.performClick()
        assertEquals(Done::class.java.name, nextStarted().component!!.className)
        // The scale is progress divided by 100: 130 gives 1.3.
        assertEquals(1.3f, Settings.System.getFloat(app.contentResolver, Settings.System.FONT_SCALE))
        // the saved size is the custom one, put first
        assertEquals(listOf("1.3", "130%"), fontPresets()[0].let { listOf(it.font, it.percent) })
    }

    @Test
    fun notAllowedAsksAllowOpensTheSystemScreenDenyCloses() {
        val size = size(false)
        size.seekbarfont!!.progress = 150
        size.preset!!.performClick()
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val settings = nextStarted()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.action)
        assertEquals("package:com.ElteTra.bigfontchangefontsize", settings.dataString)
        // Still the five defaults: nothing is saved while the permission is missing.
        assertEquals(5, fontPresets().size)

        // A second click asks again, and the negative button dismisses that dialog.
        size.preset!!.performClick()
        val again: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(again.isShowing)
    }

    @Test
    fun unpaidShowsABannerPlaceholderAndBackFinishes() {
        val size = size(true)
        assertBanner(size, paid = false)
        size.back!!.performClick()
        assertTrue(size.isFinishing)
    }

    @Test
    fun paidHidesTheBanner() {
        setPaid()
        assertBanner(size(true), paid = true)
    }
}
