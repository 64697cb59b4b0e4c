package com.ElteTra.bigfontchangefontsize

import com.ElteTra.bigfontchangefontsize.utils.Prefrencess
import com.ElteTra.bigfontchangefontsize.utils.SubscribePerrfrences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class MainClassTest : AppTest() {
    private fun adSdksStarted() =
        ShadowLog.getLogsForTag("MobileAds").isNotEmpty() && ShadowLog.getLogsForTag("AudienceNetworkAds").isNotEmpty()

    @Test
    fun unpaidStartInitializesTheAdSdks() {
        assertTrue(adSdksStarted())
    }

    @Test
    fun paidStartStartsNone() {
        setPaid()
        ShadowLog.reset()
        app.onCreate()
        assertFalse(ShadowLog.getLogsForTag("MobileAds").isNotEmpty() || ShadowLog.getLogsForTag("AudienceNetworkAds").isNotEmpty())
    }

    @Test
    fun preferenceStoresGiveBackWhatWasWrittenAndClearEmpties() {
        assertEquals(false, SubscribePerrfrences.readbool("status", false))
        SubscribePerrfrences.writebool("status", true)
        assertEquals(true, SubscribePerrfrences.readbool("status", false))

        Prefrencess.init(app)
        Prefrencess.write("rated", true)
        assertTrue(Prefrencess.read("rated", false))
        Prefrencess.clear()
        assertFalse(Prefrencess.read("rated", false))
    }
}
