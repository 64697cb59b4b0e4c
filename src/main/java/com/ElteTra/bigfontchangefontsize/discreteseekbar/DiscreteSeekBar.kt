/*
 * Turns the platform SeekBar's change callbacks into calls on a listener typed on DiscreteSeekBar.
 * setOnProgressChangeListener installs one anonymous OnSeekBarChangeListener that forwards each of
 * the three events unchanged, so progress and fromUser are exactly what SeekBar reports.
 */
package com.ElteTra.bigfontchangefontsize.discreteseekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * A SeekBar that reports its changes to an OnProgressChangeListener; the range comes from the
 * layout's android:min and android:max.
 */
class DiscreteSeekBar(context: Context, attrs: AttributeSet?) : SeekBar(context, attrs) {

    interface OnProgressChangeListener {
        fun onProgressChanged(seekBar: DiscreteSeekBar, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(seekBar: DiscreteSeekBar)
        fun onStopTrackingTouch(seekBar: DiscreteSeekBar)
    }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener) {
        // SeekBar holds a single change listener, so calling this again replaces the earlier
        // forwarder rather than adding a second one.
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // Passes this@DiscreteSeekBar, the same object as the seekBar argument, so listeners
            // get the subclass type without a cast.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                listener.onProgressChanged(this@DiscreteSeekBar, progress, fromUser)

            override fun onStartTrackingTouch(seekBar: SeekBar) = listener.onStartTrackingTouch(this@DiscreteSeekBar)
            override fun onStopTrackingTouch(seekBar: SeekBar) = listener.onStopTrackingTouch(this@DiscreteSeekBar)
        })
    }
}
