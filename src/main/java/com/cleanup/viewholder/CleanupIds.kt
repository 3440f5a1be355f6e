package com.cleanup.viewholder

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object CleanupIds {
    const val cleanup_divider = R.drawable.cleanup_divider
}
