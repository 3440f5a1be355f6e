package core.module.feature.common

import com.gyandroidek.bcctsccl.R

/** Styleables under the names the code uses; each is the R field of the same name. */
object InitParams {
    @JvmField
    val MySelfGoldView: IntArray = R.styleable.MySelfGoldView
    const val MySelfGoldView_tv_color = R.styleable.MySelfGoldView_tv_color
}
