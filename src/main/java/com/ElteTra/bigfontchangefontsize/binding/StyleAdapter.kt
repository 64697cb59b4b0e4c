/*
 * Renders style rows that each show the text in name converted by DatabaseAccess.setFontPreview2
 * for that row's style key, with buttons to copy the result or share it as plain text. The
 * constructor appends the style keys to list. onBindViewHolder looks up each key against the
 * current name, and changeName swaps the text used by later binds.
 */
package com.ElteTra.bigfontchangefontsize.binding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.ElteTra.bigfontchangefontsize.R
import com.ElteTra.bigfontchangefontsize.database.DatabaseAccess

import java.util.ArrayList

class StyleAdapter(var context: Context, var list: ArrayList<String>, var name:String) : RecyclerView.Adapter<StyleAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var font_picker_view: TextView = view.findViewById(R.id.font_picker_view)
        var copy: ImageView = view.findViewById(R.id.copy)
        var share: ImageView = view.findViewById(R.id.share)

    }

    /**
     * Appends "style0" through "style174", which is 175 keys because the range is inclusive, after
     * anything list already holds; this mutates the caller's list.
     */
    init {

        for (i in 0..174){
            list.add("style$i")

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.styleadapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The shared DatabaseAccess is fetched and opened on every bind; the !! operator throws if
        // getInstance returns null.
        val databaseAccess = DatabaseAccess.getInstance(context)
        databaseAccess!!.open()

        viewHolder.font_picker_view.text = databaseAccess.setFontPreview2(list[position], name)

        viewHolder.copy.setOnClickListener({
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the TextView's current text, so the clipboard receives the converted preview
            // as shown rather than the raw name.
            val clip = ClipData.newPlainText("Copied Text", viewHolder.font_picker_view.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Text Copy to Clipboard", Toast.LENGTH_LONG).show()
        })

        viewHolder.share.setOnClickListener {
            val text = viewHolder.font_picker_view.text.toString()
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            // This flag is required to start an activity from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(Intent.createChooser(intent, "Share Via..."))
        }
    }

    /**
     * Only the field is updated; rows already bound keep their old preview until they are rebound,
     * because nothing here notifies the adapter.
     */
    fun changeName(na : String){
        name = na
    }

    // Fixed count of shown styles, independent of the list size
    override fun getItemCount(): Int {
        return 174
    }


}
