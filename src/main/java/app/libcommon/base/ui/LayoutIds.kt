package app.libcommon.base.ui

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object LayoutIds {
    const val libcommon_view_user_wallet = R.layout.libcommon_view_user_wallet
}
