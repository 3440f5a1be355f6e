package app.common.core.ui.res

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object AttrRes {
    const val colorPrimary = R.attr.colorPrimary
}
