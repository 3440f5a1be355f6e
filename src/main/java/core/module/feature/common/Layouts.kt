package core.module.feature.common

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object Layouts {
    const val libcommon_view_myself_gold = R.layout.libcommon_view_myself_gold
}
