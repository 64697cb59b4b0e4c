/*
 * Runs the text-styling screen. onCreate opens the DatabaseAccess helper, fills four RecyclerViews
 * from its queries and watches the EditText. Every edit, typed or inserted by setEmoji, reaches
 * afterTextChanged, which calls upDateStyle to hand the whole text to StyleAdapter and rebind its
 * rows. setDecorativeEmoji reads emojiTxt, so it works only after onCreate has assigned that list.
 */
package com.ElteTra.bigfontchangefontsize.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ElteTra.bigfontchangefontsize.R
import com.ElteTra.bigfontchangefontsize.binding.EmoAdapter
import com.ElteTra.bigfontchangefontsize.binding.EmojiPickerAdapter
import com.ElteTra.bigfontchangefontsize.binding.EmojiPickerAdapter2
import com.ElteTra.bigfontchangefontsize.binding.StyleAdapter
import com.ElteTra.bigfontchangefontsize.database.DatabaseAccess
import com.ElteTra.bigfontchangefontsize.model.EmojiModel

/**
 * Shows the user's text in every style, with pickers for emoji, symbols and emoji texts, and a
 * button that opens Size.
 */
class Main : AppCompatActivity() {
    /**
     * Null until onCreate; every !! on this and on styleAdapter below assumes onCreate has run.
     */
    var input: EditText? = null
    var styleAdapter: StyleAdapter? = null
    // The list EmoAdapter shows, named "a2" in setDecorativeEmoji.
    lateinit var emojiTxt: ArrayList<EmojiModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)
        val databaseAccess = DatabaseAccess.getInstance(this)!!
        // open has to come before the getEmojiTxt, getEmoji and getSymbol queries that follow.
        databaseAccess.open()
        input = findViewById(R.id.input)
        // Starts from an empty list and the field's current text; later text arrives through
        // changeName in upDateStyle.
        styleAdapter = StyleAdapter(this, ArrayList(), input!!.text.toString())
        emojiTxt = databaseAccess.getEmojiTxt()
        list(R.id.style_list, RecyclerView.VERTICAL).adapter = styleAdapter
        list(R.id.emoji_list, RecyclerView.HORIZONTAL).adapter = EmojiPickerAdapter(this, databaseAccess.getEmoji())
        list(R.id.symbol_list, RecyclerView.HORIZONTAL).adapter = EmojiPickerAdapter2(this, databaseAccess.getSymbol())
        list(R.id.emo_list, RecyclerView.HORIZONTAL).adapter = EmoAdapter(this, emojiTxt)

        input!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = upDateStyle(s.toString())
        })
        findViewById<Button>(R.id.font_size).setOnClickListener {
            startActivity(Intent(this, Size::class.java))
        }
    }

    /**
     * Gives the list a non-reversed LinearLayoutManager in the given orientation and returns it,
     * so each caller attaches its adapter in one line.
     */
    private fun list(id: Int, orientation: Int): RecyclerView {
        val recyclerView = findViewById<RecyclerView>(id)
        recyclerView.layoutManager = LinearLayoutManager(this, orientation, false)
        return recyclerView
    }

    /** Inserts name into the text at the cursor. */
    fun setEmoji(name: String) {
        // Inserts at selectionStart and leaves a selected range in place; e.g. "Hi" with the
        // cursor at 1 becomes "H😀i". The edit fires the text watcher, so the style rows follow.
        input!!.text.insert(input!!.selectionStart, name)
    }

    /** Shows name in every style. */
    fun upDateStyle(name: String) {
        styleAdapter!!.changeName(name)
        // Every row is rebound, since each style's text depends on the new name.
        styleAdapter!!.notifyDataSetChanged()
    }

    /** Inserts the emoji text of row position of the list that type names. */
    fun setDecorativeEmoji(type: String, position: Int) {
        // Only type "a2" acts and any other type is ignored; position must lie inside emojiTxt or
        // the lookup throws.
        if (type == "a2") setEmoji(emojiTxt[position].emoji_txt)
    }
}
