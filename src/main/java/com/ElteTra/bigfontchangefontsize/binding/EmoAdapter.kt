/*
 * Shows each EmojiModel's emoji_txt as a RecyclerView row; when a row is tapped and the adapter's
 * context is a Main activity, the tapped position is passed to Main.setDecorativeEmoji together
 * with the fixed tag "a2".
 */
package com.ElteTra.bigfontchangefontsize.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ElteTra.bigfontchangefontsize.R
import com.ElteTra.bigfontchangefontsize.model.EmojiModel
import com.ElteTra.bigfontchangefontsize.ui.Main

import java.util.ArrayList

class EmoAdapter(var context: Context, var list: ArrayList<EmojiModel>) :
       RecyclerView.Adapter<EmoAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
       var font_picker_view: TextView = view.findViewById(R.id.font_picker_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.font_picker_item_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.font_picker_view.text =
                list[position].emoji_txt
        viewHolder.itemView.setOnClickListener {

            // An explicit cast is needed because context is a var, so Kotlin cannot smart-cast it;
            // with any other Context, the tap does nothing.
            if (context is Main)
                (context as Main).setDecorativeEmoji("a2", position);
        }


    }
    /**
     * The row count follows list directly, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return list.size
    }


}
