/*
 * Shows a dialog that cannot be canceled, has a transparent background and hosts a banner ad. When
 * the activity is created, it asks AdManager whether the ad has already loaded. If it has,
 * BannerLoader fills the binding's frame layout. If it has not, the dialog logs, asks AdManager to
 * load and closes at once. The close button runs ImageCacheHelper.runQuinary, sends result -2
 * through notifyResult and then closes the dialog. createContentView assigns binding, so it has to
 * run before onActivityCreated reads it.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.view.dialog.BaseDialogFragment
import app.ui.event.BannerLoader
import app.databinding.LayoutIds
import app.main.feature.ui.adapter.ItemAdapter
import app.image.store.ImageCacheHelper
import app.main.feature.ui.databinding.CameraHomeAdBinding
import app.ads.loader.AdManager
import app.sdk.log.report.Logger
import app.util.text.codec.strings.TextDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class CameraHomeAdDialog : BaseDialogFragment() {

    /**
     * Reading this before createContentView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraHomeAdBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.camera_home_ad_dialog, container, false)
        return binding
    }

    override fun onDialogShown() {

    }

    /**
     * The transparent drawable means only the inflated layout is visible, with no default dialog
     * frame behind it.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Together with the next two lines, this stops outside taps and cancel requests from
        // closing the dialog and hands key events to BackKeyListener3.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener3())

        // The banner is shown only if it was already loaded; otherwise a load is requested and the dialog closes.
        var isAdLoaded = false
        if (!AdManager.getInstance().hasLoaded(oOOOOoOO.oooOOo0o(byteArrayOf(), 36))) {
            Logger.logInfo(
                TextDecoder.decode(byteArrayOf(), 66),
                oOOOOoOO.oooOOo0o(byteArrayOf(), 31)
            )
            // This only asks for a load; the dialog still closes further down, so nothing is
            // displayed this time.
            AdManager.getInstance()
                .canLoad(TextDecoder.decode(byteArrayOf(), 27))
        } else {
            isAdLoaded = true
        }

        if (isAdLoaded) {
            BannerLoader.loadAd(
                TextDecoder.decode(byteArrayOf(), 238),
                binding.frameLayout,
                this@CameraHomeAdDialog,
                ItemAdapter(),
                BannerCallback
            )
        } else {
            // dismissAllowingStateLoss closes the dialog even if the host's state is already
            // saved, and does not throw.
            dismissAllowingStateLoss()
        }

        binding.actCloseRestoreFiles.setOnClickListener {
            ImageCacheHelper.instance.runQuinary()
            // Result -2 is sent before the dialog closes, while the fragment is still attached.
            notifyResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
