/*
 * Observes animation states for the loading dialog: while running, the state's tag is parsed as a
 * percentage for the text and bar; once cancelled, the view is marked ready and the dialog tries
 * to finish.
 */
package app.gallery.progress

import androidx.lifecycle.Observer
import animation.driver.AnimationState
import app.text.TextDecoder

class ProgressObserver<T>(
    private val owner: ProgressOwner
) : Observer<T> {
    override fun onChanged(t: T) {
        t as AnimationState

        // States that are neither running nor cancelled change nothing, and a running state with a
        // null tag is skipped.
        if (t.isRunning()) {
            t.tag?.let {
                try {
                    // Parsing as float then truncating turns a tag like 42.7 into 42; a
                    // non-numeric tag goes to the catch.
                    val progress = it.toFloat().toInt()
                    LoadingDialogFragment.getBinding(owner.fragment).progressText.text = "$progress%"
                    LoadingDialogFragment.getBinding(owner.fragment).progressBar.progress = progress
                } catch (e: Exception) {
                    LoadingDialogFragment.logger.tag(LoadingDialogFragment.TAG)
                        .log(TextDecoder.decode(byteArrayOf(), 0) + e.message)
                    LoadingDialogFragment.getBinding(owner.fragment).progressBar.progress = 10
                }
            }
        } else if (t.isCancelled()) {
            owner.fragment.viewReady = true
            LoadingDialogFragment.finishIfReady(owner.fragment)
        }
    }
}
