package com.res.colors.mirorio

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object MirorioColors {
    const val colorStatusBar = R.color.colorStatusBar
}
