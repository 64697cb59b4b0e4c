/*
 * Checks the application class's start-up and the two preference stores. Each ad SDK writes a log
 * line under its own tag when it is initialized, and that line is how the test sees it started.
 */
package com.ElteTra.bigfontchangefontsize

import com.ElteTra.bigfontchangefontsize.utils.Prefrencess
import com.ElteTra.bigfontchangefontsize.utils.SubscribePerrfrences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class MainClassTest : AppTest() {
    /** Whether each ad SDK, Google's and then Facebook's, was initialized. */
    private fun adSdksStarted() = listOf("MobileAds", "AudienceNetworkAds").map { ShadowLog.getLogsForTag(it).isNotEmpty() }

    @Test
    fun unpaidStartInitializesTheAdSdks() {
        // The application's onCreate ran before the test with no paid status, so both SDKs logged.
        assertEquals(listOf(true, true), adSdksStarted())
    }

    @Test
    fun paidStartStartsNone() {
        setPaid()
        // Clears the first start's logs before onCreate runs again with status true.
        ShadowLog.reset()
        app.onCreate()
        assertEquals(listOf(false, false), adSdksStarted())
    }

    @Test
    fun preferenceStoresGiveBackWhatWasWrittenAndClearEmpties() {
        assertEquals(false, SubscribePerrfrences.readbool("status", false))
        SubscribePerrfrences.writebool("status", true)
        assertEquals(true, SubscribePerrfrences.readbool("status", false))

        // Prefrencess needs init before write and read; clear removes the value, so read falls
        // back to its default.
        Prefrencess.init(app)
        Prefrencess.write("rated", true)
        assertTrue(Prefrencess.read("rated", false))
        Prefrencess.clear()
        assertFalse(Prefrencess.read("rated", false))
    }
}
