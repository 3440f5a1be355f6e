/*
 * Click handler for AlbumGuideDialog that opens an ARouter route, then finishes the Activity
 * hosting the dialog.
 */
package app.album.guide

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 引导弹窗中的点击监听器。
 * 点击后通过 ARouter 跳转到指定页面，然后结束弹窗所在的 Activity。
 */
class NavigateAndCloseListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {

    /**
     * requireActivity() throws if the fragment is no longer attached when the click arrives.
     */
    override fun onClick(v: View?) {
        // 通过 ARouter 跳转
        ARouter.getInstance()
            .build(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 232))
            .navigation()
        // 结束弹窗所在的 Activity
        fragment.requireActivity().finish()
    }
}
