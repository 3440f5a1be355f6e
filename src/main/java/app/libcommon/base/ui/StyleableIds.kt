package app.libcommon.base.ui

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object StyleableIds {
    @JvmField val CommonUserWalletView: IntArray = R.styleable.CommonUserWalletView
    const val CommonUserWalletView_common_wallet_color = R.styleable.CommonUserWalletView_common_wallet_color
}
