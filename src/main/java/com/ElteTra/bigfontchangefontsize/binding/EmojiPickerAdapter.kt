/*
 * Lists each SymbolsModel name in an emoji_picker_item_list row; tapping a row while the adapter's
 * context is a Main activity hands that row's name to Main.setEmoji.
 */
package com.ElteTra.bigfontchangefontsize.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ElteTra.bigfontchangefontsize.R
import com.ElteTra.bigfontchangefontsize.model.SymbolsModel
import com.ElteTra.bigfontchangefontsize.ui.Main

import java.util.ArrayList

class EmojiPickerAdapter(var context: Context, var list: ArrayList<SymbolsModel>) :
       RecyclerView.Adapter<EmojiPickerAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
       var font_picker_view: TextView = view.findViewById(R.id.font_picker_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.emoji_picker_item_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Only the name field is shown, and it is the same string that a tap sends on.
        viewHolder.font_picker_view.text = list[position].name

        viewHolder.itemView.setOnClickListener {
                // The name is read from list when the tap happens, using the position captured at
                // bind time; outside Main the tap is ignored.
                if (context is Main)
                (context as Main).setEmoji(list[position].name);
        }
    }
    override fun getItemCount(): Int {
        return list.size
    }

}
