/*
 * Click handler for the confirm button that applies the SeekBar's current level to the dialog,
 * then dismisses it.
 */
package app.ui.textscale.dialog

import android.view.View

class ApplyScaleAction(val dialog: TextScaleDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        val progress = dialog.binding.seekBar.progress
        dialog.applyScale(progress)
        dialog.dismiss()
    }
}
