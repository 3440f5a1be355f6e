/*
 * Keeps the dialog's three level views in step with the SeekBar and applies each new level at
 * once, so the text rescales while dragging and not only on confirm. It reads the dialog's
 * binding, so callbacks must only arrive after createView has assigned it.
 */
package app.ui.textscale.dialog

import android.widget.SeekBar
import app.binding2.EventBroadcaster
import app.common.crypto.strings.codec.StringDecoder
import lib.text.codec.runtime.TextDecoder

/**
 * 缩放档位 SeekBarChangeListener：高亮当前档位并立即应用缩放
 */
class ScaleSeekListener(val dialog: TextScaleDialog) : SeekBar.OnSeekBarChangeListener {

    /**
     * All three views are cleared first so that exactly one is selected for progress 0, 1 or 2.
     * Any other value leaves none selected but is still passed to applyScale.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        dialog.binding.levelSmall.isSelected = false
        dialog.binding.levelMedium.isSelected = false
        dialog.binding.levelLarge.isSelected = false
        when (progress) {
            0 -> {
                dialog.binding.levelSmall.isSelected = true
                // Reports happen only for user drags, so the programmatic restore in onViewCreated
                // sends no event.
                if (fromUser) {
                    EventBroadcaster.report(TextDecoder.decode(byteArrayOf(), 227))
                }
            }
            1 -> {
                dialog.binding.levelMedium.isSelected = true
                if (fromUser) {
                    EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 36))
                }
            }
            2 -> {
                dialog.binding.levelLarge.isSelected = true
                if (fromUser) {
                    EventBroadcaster.report(TextDecoder.decode(byteArrayOf(), 128))
                }
            }
        }
        // Runs for every change, from the user or from code, so restoring the saved level also
        // reapplies its scale.
        dialog.applyScale(progress)
    }

    /**
     * Tracking start and stop need no handling because every change is handled in
     * onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
