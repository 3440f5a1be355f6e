/*
 * Handles the confirm tap on AlbumGuideDialog: navigates through ARouter to a route built by
 * oooOOo0o, then raises and saves the dialog's guide count, then closes the dialog.
 */
package app.album.guide

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.common.KeyValueStore

class ConfirmClickListener(val dialog: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {

        ARouter.getInstance()
            .build(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 138))
            .navigation()

        dialog.guideState++
        KeyValueStore.getInstance().saveGuideCount(dialog.guideState)
        dialog.dismiss()
    }
}
