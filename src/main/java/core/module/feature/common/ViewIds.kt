package core.module.feature.common

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object ViewIds {
    const val myself_gold_tv = R.id.myself_gold_tv
    const val myself_tv = R.id.myself_tv
}
