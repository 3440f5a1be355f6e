/*
 * Shows a fixed-size dialog whose title and description come from fragment arguments, with a
 * settings button and a skip button. Both button listeners hold this fragment, read its
 * trackingKey at click time to report an event, and then dismiss it. Width and height are fixed dp
 * sizes converted to pixels with the app's display density.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.common.lib.framework.di.ComponentHolder
import app.base.common.lib.framework.drawable.background.DialogBackgroundDrawable
import app.base.common.lib.ui.BaseDialogFragment
import app.core.scenes.databinding.PermissionDialogBinding
import app.runtime.reflect.calls.ResourcesAccessor
import app.runtime.strings.codec.impl.StringDecoder

class PermissionDialogFragment : BaseDialogFragment() {

    /**
     * Both button listeners dereference this with !!, so it must not be null when either button is
     * clicked.
     */
    var trackingKey: String? = ""

    private lateinit var binding: PermissionDialogBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): PermissionDialogBinding {
        binding = PermissionDialogBinding.inflate(inflater, container, false)
        // When an argument is missing, the text set in the layout stays.
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 221))?.let {
            binding.titleText.text = it
        }
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 6))?.let {
            binding.descriptionText.text = it
        }
        binding.settingsButton.setOnClickListener(SettingsClickListener(this))
        binding.skipButton.setOnClickListener(SkipClickListener(this))
        return binding
    }

    override fun getDialogHeight(): Int {
        val resources = ComponentHolder.baseAppComponent.application().resources
        // Converts 311 dp to pixels, rounded to nearest: at density 2.75, 311 × 2.75 + 0.5 =
        // 855.75, which truncates to 855.
        return (ResourcesAccessor.getDisplayMetrics(byteArrayOf(), 132, resources).density * 311.0f + 0.5f).toInt()
    }

    override fun getDialogWidth(): Int {
        val resources = ComponentHolder.baseAppComponent.application().resources
        // Same conversion for 361 dp: at density 2.0, 722.5 truncates to 722.
        return (ResourcesAccessor.getDisplayMetrics(byteArrayOf(), 132, resources).density * 361.0f + 0.5f).toInt()
    }

    override fun getBackgroundDrawable(): Drawable? {
        return DialogBackgroundDrawable(context, 0)
    }

    override fun clearState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Decodes two values at class load; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 65)
            StringDecoder.decode(byteArrayOf(), 175)
        }
    }
}
