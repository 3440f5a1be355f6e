package com.app.cleanup

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object DrawableIds {
    const val cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected
    const val cleanupx_checkbox_unselected = R.drawable.cleanupx_checkbox_unselected
}
