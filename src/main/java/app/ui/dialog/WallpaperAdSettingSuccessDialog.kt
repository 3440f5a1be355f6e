/*
 * Shows a success dialog that cannot be cancelled, plays an animation and loads a banner ad into
 * its container. Once the activity is created, it turns off cancelling and attaches a key
 * listener. It then starts the animation from a decoded name. Next it asks BannerLoader to fill
 * binding.container, passing this fragment, a CameraAdViewHolder and ActionEnumMapper. The close
 * button runs ImageCacheHelper's runQuinary, reports -2 and dismisses.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.ui.event.BannerLoader
import app.camera.adview.CameraAdViewHolder
import app.image.store.ImageCacheHelper
import app.media.core.camera.databinding.NewsAdBinding
import app.util.security.strings.codec.ByteStringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class WallpaperAdSettingSuccessDialog : BaseDialogFragment() {
    lateinit var binding: NewsAdBinding
    override fun onDialogShown() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = NewsAdBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerExtra())
        binding.animationView.let { animationView ->
            animationView.setAnimation(oOOOOoOO.oooOOo0o(byteArrayOf(), 181))
            animationView.playAnimation()
        }
        BannerLoader.loadAd(ByteStringDecoder.decode(byteArrayOf(), 224), binding.container, this, CameraAdViewHolder(), ActionEnumMapper)
        binding.closeButton.setOnClickListener {
            ImageCacheHelper.instance.runQuinary()
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The background is fully transparent, so only the inflated layout shows.
     */
    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }
}
