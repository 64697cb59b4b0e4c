/*
 * Checks DatabaseAccess against the app's bundled data. It covers style lookups that map letters
 * and digits to styled characters, insert-then-read round trips, catalog and decoration queries,
 * and the font-size preset order, which changes with SharedPreferences keys written between
 * queries.
 */
package com.ElteTra.bigfontchangefontsize

import com.ElteTra.bigfontchangefontsize.database.DatabaseAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DatabaseAccessTest : AppTest() {
    /**
     * Lazy so that the instance is made and opened inside the test, once Robolectric has the
     * application. AppTest clears the static instance after each test, so every test opens its
     * own.
     */
    private val db by lazy { DatabaseAccess.getInstance(app)!!.apply { open() } }

    @Test
    fun styledTextCallsStyleLettersAndDigitsAndCopyTheRest() {
        // Letters and digits map to the style's characters and the rest is copied: the comma,
        // spaces and "!" survive in style0. In style5 the "9" and the "é" come out as typed.
        assertEquals("𝐇𝐢, 𝐂𝐉 𝟗!", db.setFontPreview("style0", "Hi, CJ 9!"))
        assertEquals("𝔥𝔦, ℭ𝔍 9é!", db.setFontPreview2("style5", "hi, CJ 9é!"))
        // The third argument is a 0-based position in A–Z, a–z, 0–9 order: "2" is C, which style5
        // gives as ℭ. Both null and "" are accepted as the second argument.
        assertEquals("ℭ", db.setFont("style5", null, "2"))
    }

    @Test
    fun everyLetterAndDigitHasItsOwnRow() {
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        // In this order pos 0 is A, 26 is a and 52 is 0; the position lookup and both preview
        // calls must agree on each of the 62 characters.
        chars.forEachIndexed { pos, char ->
            val row = db.setFont("style13", "", "$pos")
            assertEquals(row, db.setFontPreview("style13", "$char"))
            assertEquals(row, db.setFontPreview2("style13", "$char"))
        }
        // 62 distinct outputs means no two characters share a form in style13; position 62 is past
        // the table and gives null.
        assertEquals(62, chars.map { db.setFontPreview("style13", "$it") }.toSet().size)
        assertNull(db.setFont("style13", "", "62"))
    }

    @Test
    fun savedTextComesBack() {
        db.insertTxT("hello")
        db.insertTxT("world")
        // Only the two texts written here come back, in insertion order, so the save table starts
        // empty.
        assertEquals(listOf("hello", "world"), db.getSavedTxt().map { it.txt })
    }

    @Test
    fun customFacesComeBack() {
        db.insertCustomEmoticon("ʘ‿ʘ")
        assertEquals(listOf("ʘ‿ʘ"), db.getSavedEmoticon())
    }

    @Test
    fun catalogsGiveCategoriesAndTheirItems() {
        assertEquals(listOf("Stars", "Arrows"), db.getSymbol_Cat().map { it.name })
        assertEquals(listOf("Happy", "Sad"), db.getEmoticonSymbol_Cat().map { it.name })
        assertEquals(listOf("Smileys", "Animals"), db.getEnoji_Cat().map { it.name })
        assertEquals(listOf("Happy", "Angry"), db.getFaces_Cat().map { it.name })

        assertEquals(listOf("(╥_╥)", "(T_T)"), db.getEmoticonSymbol("2").map { it.name })
        assertEquals(listOf("ʘ‿ʘ", "(｡◕‿◕｡)"), db.getASCIIFACES("1").map { it.name })
        assertEquals(listOf("2", "2"), db.getASCIIFACES("2").map { it.cat_id })
        assertEquals(listOf("★", "☆", "✦", "→", "⇄"), db.getSymbol().map { it.name })
        assertEquals("🐼", db.getEmoji()[4].name)

        assertEquals(db.getSymbol().map { it.name }, db.getTextDeco_Symbol())
        assertEquals(db.getEmoji().map { it.name }, db.getTextDeco_Emoji())
        assertEquals(listOf("ʘ‿ʘ", "(｡◕‿◕｡)", "ಠ_ಠ", "(╯°□°）╯︵ ┻━┻"), db.getTextDeco_Face())
    }

    @Test
    fun decorationsPutEachFieldInItsPlace() {
        assertEquals(listOf("1", "★彡 彡★"), db.getDecoTxt()[0].let { listOf(it.id, it.txt) })
        // Each paired query (DecoTxt and DecoTxt1, TextArt and TextArt2, and so on) must give the
        // same row with the same columns in the same fields.
        assertEquals(listOf("1", "★彡 彡★"), db.getDecoTxt1()[0].let { listOf(it.id, it.txt) })
        assertEquals(listOf("1", "꧁", "꧂"), db.getTextArt()[0].let { listOf(it.id, it.left, it.right) })
        assertEquals(listOf("1", "꧁", "꧂"), db.getTextArt2()[0].let { listOf(it.id, it.left, it.right) })
        assertEquals(listOf("【", "『", "«", "✿"), db.getLeftIcon())
        assertEquals(listOf("】", "』", "»", "✿"), db.getRightIcon())
        assertEquals(listOf("2", "✨ Shine ✨"), db.getEmojiTxt()[1].let { listOf(it.id, it.emoji_txt) })
        assertEquals(listOf("2", "✨ Shine ✨"), db.getEmojiTxt1()[1].let { listOf(it.id, it.emoji_txt) })
        assertEquals(listOf("2", "Italic", "𝐴𝑏𝑐"), db.getFont()[1].let { listOf(it.id, it.style_name, it.style_sample) })
        assertEquals(listOf("2", "Italic", "𝐴𝑏𝑐"), db.getFontList()[1].let { listOf(it.id, it.style_name, it.style_sample) })
    }

    @Test
    fun fontPresetsPutTheChosenOrCustomRowFirst() {
        val prefs = app.getSharedPreferences(DatabaseAccess.MY_PREFS_NAME, 0)
        fun percents() = db.getDefualtFonts().map { it.percent }
        assertEquals(listOf("85%", "100%", "115%", "130%", "150%"), percents())
        assertEquals(listOf("2", "1.0"), db.getDefualtFonts()[1].let { listOf(it.id, it.font) })

        db.insertFontDB(hashMapOf("font" to "1.2", "percent" to "120%"))
        prefs.edit().putString("custom", "custom_set").commit()
        // With a saved 120% row and "custom" set to "custom_set", that row takes first place and
        // the former first preset, 85%, moves to the end.
        assertEquals(listOf("120%", "100%", "115%", "130%", "150%", "85%"), percents())

        prefs.edit().putString("check", "osho").putInt("id", 3).commit()
        // With "check" at "osho", "id" 3 makes index 3 and the last entry trade places: 130% and
        // 85%.
        assertEquals(listOf("120%", "100%", "115%", "85%", "150%", "130%"), percents())
        prefs.edit().putInt("id", 90).commit()
        // An "id" of 90 matches no position, so the five defaults come back in order with the
        // custom row last.
        assertEquals(listOf("85%", "100%", "115%", "130%", "150%", "120%"), percents())
    }
}
