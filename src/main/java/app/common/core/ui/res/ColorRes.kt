package app.common.core.ui.res

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object ColorRes {
    const val color_16B334 = R.color.color_16B334
}
