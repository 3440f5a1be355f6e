/*
 * Dialog as wide as the screen that lets the user pick one of three text scale levels on a
 * SeekBar. When the view is created, it restores the saved level from TextScaleManager. It then
 * wires ScaleSeekListener for live changes and ApplyScaleAction for the confirm button, and
 * records a timestamp in MMKV. Both helpers call back into applyScale and read binding, so
 * createView must inflate the binding before onViewCreated wires them.
 */
package app.ui.textscale.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.EventBroadcaster
import app.common.crypto.strings.codec.StringDecoder
import app.core.ui.base.dialog.BaseDialogFragment
import app.core.ui.base.util.screen.ScreenInfo
import app.route.ext.ViewClickUtils
import app.module.quavilor.ui.databinding.TextScaleDialogBinding
import app.storage2.MmkvStore
import lib.display.font.scale.TextScaleManager
import lib.text.codec.runtime.TextDecoder

class TextScaleDialog : BaseDialogFragment() {
    /**
     * Assigned in createView; ScaleSeekListener and ApplyScaleAction reach the SeekBar and level
     * views through it.
     */
    lateinit var binding: TextScaleDialogBinding

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 204)
        }
    }

    /**
     * 按档位（0/1/2）计算缩放系数，交给 TextScaleManager 应用
     */
    fun applyScale(level: Int) {
        // TextScaleManager maps the level to a factor, so callers pass the raw SeekBar progress.
        // This method only looks up that factor and hands it to the manager's listener.
        val manager = TextScaleManager.getInstance()
        val scaleFactor = manager.getScaleFactor(level)
        manager.scaleListener.onScaleChanged(scaleFactor)
    }

    override fun getDialogWidth(): Int = ScreenInfo.getScreenWidth()

    override fun getGravity(): Int = 81

    override fun prepareView() {}

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = TextScaleDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * SeekBar 初始化时恢复 TextScaleManager 中保存的档位
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBroadcaster.report(TextDecoder.decode(byteArrayOf(), 7))
        // the range is set first: changing it reports progress 0 to the listener, which would store the small level
        binding.seekBar.max = 2
        binding.seekBar.setOnSeekBarChangeListener(ScaleSeekListener(this))
        // The listener is attached before this, so if the saved level differs from the current
        // progress, the change arrives with fromUser false. The matching view is then highlighted
        // and the scale reapplied without a user event report.
        binding.seekBar.progress = TextScaleManager.getInstance().getScaleLevel()
        // Confirm reapplies the current progress, which the listener has already made live, and
        // closes the dialog.
        ViewClickUtils.setOnClick(binding.confirmButton, ApplyScaleAction(this))
        // Stores the current epoch milliseconds each time the view is created.
        MmkvStore.getInstance().mmkv.encode(TextDecoder.decode(byteArrayOf(), 124), System.currentTimeMillis())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends a report when the view is torn down, matching the one sent in onViewCreated.
        EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 94))
    }
}
