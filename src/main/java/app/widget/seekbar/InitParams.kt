package app.widget.seekbar

import com.gyandroidek.bcctsccl.R

/** The vertical seek bar's styleable attributes. */
object InitParams {
    @JvmField
    val VSeekBar: IntArray = R.styleable.VSeekBar

    @JvmField
    val VSeekBar_seek_bar_boolean: Int = R.styleable.VSeekBar_seek_bar_boolean
}
