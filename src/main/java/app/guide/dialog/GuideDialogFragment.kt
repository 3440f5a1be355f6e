/*
 * Shows a guide dialog that the user cannot cancel, and it promotes a guide type other than the
 * one given in its arguments. When the activity is created, it reads the guide type from the
 * arguments and records values through StoreConfig. It then randomly picks another type, fills the
 * image and two texts for it, and sets up the close and start buttons. Close reports -2 and start
 * reports the picked ordinal through deliverResult, and then the dialog dismisses itself.
 * createView sets the lateinit binding, which onActivityCreated reads.
 */
package app.guide.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.base.ui.widget.dialog.BaseDialogFragment
import app.codec.text.decode.core.StringDecoder
import app.common.view.ext.setOnClickDebounced
import app.magic.camera.data.GuideType
import app.image.store.ImageCacheHelper
import app.camera.imageutil.StoreConfig
import app.magic.camera.main.R
import app.magic.camera.main.databinding.GuideDialogBinding

import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class GuideDialogFragment : BaseDialogFragment() {
    /**
     * This is set from the arguments bundle. It stays empty when there are no arguments, so the
     * lookup below falls back to BACKGROUND.
     */
    @JvmField
    var guideType: String = ""

    // 返回键监听器
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Consumes the back key so it cannot close the dialog. Other keys return false and
            // pass through.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Cancelling, outside touches and the back key are all turned off, so the close and start
     * buttons are left to end the dialog.
     */
    fun configureDialog() {
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
    }

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()

        arguments?.let {
            guideType = it.getString(StringDecoder.decode(byteArrayOf(), 85), "")
            StoreConfig.getInstance().put(StringDecoder.decode(byteArrayOf(), 26) + guideType)
        }

        // Any value that matches no enum value, including the empty default, maps to BACKGROUND.
        // If the lookup throws, the catch also returns BACKGROUND.
        val type = try {
            GuideType.values().find { it.getValue() == guideType } ?: GuideType.BACKGROUND
        } catch (e: Exception) {
            GuideType.BACKGROUND
        }

        StoreConfig.getInstance().put(oOOOOoOO.oooOOo0o(byteArrayOf(), 157) + type.ordinal)
        // 随机选择当前类型以外的一种引导
        val random = setOf(0, 1, 2, 3).filter { it != type.ordinal }.random()
        StoreConfig.getInstance().put(oOOOOoOO.oooOOo0o(byteArrayOf(), 153) + random)

        // Each branch compares against an enum ordinal, so which content appears depends on the
        // enum's declaration order.
        when (random) {
            GuideType.CAMERA.ordinal -> {
                binding.ivTop.setImageResource(R.drawable.magic_camera_img_pop_bl)
                binding.cvGuide.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 157)
                binding.tvGuide.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 248)
            }

            GuideType.BACKGROUND.ordinal -> {
                binding.ivTop.setImageResource(R.drawable.magic_camera_img_pop_tn)
                binding.cvGuide.text = StringDecoder.decode(byteArrayOf(), 125)
                binding.tvGuide.text = StringDecoder.decode(byteArrayOf(), 52)
            }

            GuideType.CUTOUT.ordinal -> {
                binding.ivTop.setImageResource(R.drawable.magic_camera_img_pop_mhl)
                binding.cvGuide.text = StringDecoder.decode(byteArrayOf(), 76)
                binding.tvGuide.text = StringDecoder.decode(byteArrayOf(), 237)
            }

            GuideType.ENHANCE.ordinal -> {
                binding.ivTop.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
                binding.cvGuide.text = StringDecoder.decode(byteArrayOf(), 175)
                binding.tvGuide.text = StringDecoder.decode(byteArrayOf(), 207)
            }
        }
        // Close calls ImageCacheHelper.runQuinary and then reports -2, which differs from every
        // pick in 0..3.
        binding.ivClose.setOnClickListener {
            ImageCacheHelper.runQuinary()
            deliverResult(-2)
            dismissAllowingStateLoss()
        }
        // Uses the debounced click so that rapid repeat taps are ignored before the dialog
        // dismisses.
        binding.cvStart.setOnClickDebounced {
            deliverResult(random)
            dismissAllowingStateLoss()
        }
    }

    override fun onDialogStart() {
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Inflates without attaching to the container, stores the result in the lateinit field and
     * returns it to the base class.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = GuideDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var binding: GuideDialogBinding

    companion object
}
