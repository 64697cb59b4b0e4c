/*
 * Tests Main through its views. main() types a text, rows() reads a list's laid-out rows and
 * styled() reads each style row's string. Every edit is followed by idle, so the watcher's rebind
 * and the RecyclerView layout have run before rows are read.
 */
package com.ElteTra.bigfontchangefontsize

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ElteTra.bigfontchangefontsize.ui.Main
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class MainTest : AppTest() {
    private fun main(text: String): Main {
        val main = Robolectric.buildActivity(Main::class.java).setup().get()
        main.input!!.setText(text)
        // Cursor at the end, so a picked emoji is appended unless a test moves it.
        main.input!!.setSelection(text.length)
        idle()
        return main
    }

    private fun rows(main: Main, list: Int = R.id.style_list): List<View> {
        val recyclerView = main.findViewById<RecyclerView>(list)
        // childCount covers only the rows laid out on screen, not the adapter's full count.
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
    }

    private fun styled(main: Main) = rows(main).map { it.findViewById<TextView>(R.id.font_picker_view).text.toString() }

    @Test
    fun typingShowsTheTextInEveryStyle() {
        val main = main("Hi 9")
        // "Hi 9" in the first three styles: bold also styles the 9, while both italic styles keep
        // the plain 9.
        assertEquals(listOf("𝐇𝐢 𝟗", "𝐻𝑖 9", "𝑯𝒊 9"), styled(main).take(3))
        main.input!!.setText("Ok")
        idle()
        assertEquals("𝐎𝐤", styled(main)[0])
    }

    @Test
    fun all174RowsAreDifferentStyles() {
        val main = main("Ab1")
        val adapter = main.styleAdapter!!
        val parent = main.findViewById<RecyclerView>(R.id.style_list)
        // Binds every position by hand because rows() sees only laid-out rows; "Ab1" must come out
        // different in all 174 styles.
        val shown = (0 until adapter.itemCount).map {
            val holder = adapter.createViewHolder(parent, 0)
            adapter.bindViewHolder(holder, it)
            holder.font_picker_view.text.toString()
        }
        assertEquals(174, shown.toSet().size)
    }

    @Test
    fun copyAndShareARow() {
        val row = rows(main("Hi"))[0]
        row.findViewById<View>(R.id.copy).performClick()
        assertEquals("𝐇𝐢", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Text Copy to Clipboard", ShadowToast.getTextOfLatestToast())

        row.findViewById<View>(R.id.share).performClick()
        // The chooser wraps an ACTION_SEND intent carrying the row's styled text.
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("𝐇𝐢", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun emojiPickerInsertsTheEmojiAtTheCursor() {
        val main = main("Hi")
        // Cursor between H and i, so the emoji lands in the middle and is itself shown unstyled.
        main.input!!.setSelection(1)
        rows(main, R.id.emoji_list)[0].performClick()
        assertEquals("H😀i", main.input!!.text.toString())
        idle()
        assertEquals("𝐇😀𝐢", styled(main)[0])
    }

    @Test
    fun symbolPickerShowsTheSymbolInEveryStyle() {
        val main = main("Hi")
        rows(main, R.id.symbol_list)[0].performClick()
        idle()
        // The symbol picker changes only what the style rows show: each row shows ★ and the input
        // keeps "Hi".
        assertTrue(styled(main).all { it == "★" })
        assertEquals("Hi", main.input!!.text.toString())
    }

    @Test
    fun emojiTextInsertsThatRowsText() {
        val main = main("")
        rows(main, R.id.emo_list)[1].performClick()
        // Row 1 of emo_list carries the same text as getEmojiTxt row 1 in DatabaseAccessTest.
        assertEquals("✨ Shine ✨", main.input!!.text.toString())
    }
}
