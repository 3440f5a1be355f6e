package core.module.feature.lottery

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object ItemAdapter {
    const val color_lottery_main = R.color.color_lottery_main
}
