/*
 * Shows each SymbolsModel name in an emoji_picker_item_list row; tapping a row while the adapter's
 * context is a Main activity forwards that name to Main.upDateStyle.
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

class EmojiPickerAdapter2(var context: Context, var list: ArrayList<SymbolsModel>) :
       RecyclerView.Adapter<EmojiPickerAdapter2.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
       var font_picker_view: TextView = view.findViewById(R.id.font_picker_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.emoji_picker_item_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The displayed text and the value passed on a tap are the same name field.
        viewHolder.font_picker_view.text = list[position].name

        viewHolder.itemView.setOnClickListener {
            // context is a var, so it is cast explicitly after the check; any context that is not
            // a Main makes the tap a no-op.
            if ( context is Main)
                (context as Main).upDateStyle(list[position].name);
        }
    }
    /**
     * There is one row per list entry, so an empty list gives an empty picker.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
