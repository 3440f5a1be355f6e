package com.res.colors.phrase

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object PhraseColors {
    const val PhraseStatusBar = R.color.PhraseStatusBar
}
