package com.ElteTra.bigfontchangefontsize

import com.ElteTra.bigfontchangefontsize.ui.Main
import com.ElteTra.bigfontchangefontsize.ui.Splash
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The README's start command, not a test: the app starts as Android starts it (MainClass, then the
 * launcher Splash, which opens Main after 5 s), the text given as -Dtext is typed into Main, and
 * each screen prints what it shows.
 */
class Start : AppTest() {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        println("== Splash shows: " + shownTexts(splash.window.decorView))
        val main = Robolectric.buildActivity(Main::class.java, nextStarted()).setup().get()
        main.input!!.setText(System.getProperty("text", "Hello"))
        idle()
        println("== Main shows:")
        shownTexts(main.window.decorView).forEach(::println)
    }
}
