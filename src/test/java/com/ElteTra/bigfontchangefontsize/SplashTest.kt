/*
 * Checks that Splash shows only its title, leaves a paid status in place when the billing client
 * answers unpaid, and then opens Main and finishes.
 */
package com.ElteTra.bigfontchangefontsize

import com.ElteTra.bigfontchangefontsize.ui.Main
import com.ElteTra.bigfontchangefontsize.ui.Splash
import com.ElteTra.bigfontchangefontsize.utils.SubscribePerrfrences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SplashTest : AppTest() {
    @Test
    fun splashChecksTheSubscriptionThenOpensMain() {
        setPaid()
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        assertEquals(listOf("Big Font"), shownTexts(splash.findViewById(android.R.id.content)))
        // no store here: the billing client answers unpaid and "status" stays as it was
        assertEquals(true, SubscribePerrfrences.readbool("status", false))

        // nextStarted polls for up to 8 s, which covers the splash's delay before Main starts.
        assertEquals(Main::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)
    }
}
