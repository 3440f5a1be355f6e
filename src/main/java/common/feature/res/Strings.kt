package common.feature.res

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object Strings {
    const val rp_boosting = R.string.rp_boosting
    const val rp_click_here_and_start = R.string.rp_click_here_and_start
}
