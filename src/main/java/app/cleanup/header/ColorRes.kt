package app.cleanup.header

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object ColorRes {
    const val color_666666 = R.color.color_666666
    const val color_FE523E = R.color.color_FE523E
    const val white = R.color.white
}
