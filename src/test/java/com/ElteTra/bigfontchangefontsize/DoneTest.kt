package com.ElteTra.bigfontchangefontsize

import com.ElteTra.bigfontchangefontsize.ui.Done
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class DoneTest : AppTest() {
    private fun done(): Done {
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
    fun paidBackFinishesWithNoBanner() {
        setPaid()
        val done = done()
        assertBanner(done, paid = true)
        done.onBackPressed()
        assertTrue(done.isFinishing)
    }
}
