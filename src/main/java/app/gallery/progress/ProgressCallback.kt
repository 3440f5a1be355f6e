/*
 * Handles an integer result for the loading dialog: -1 posts one event, clears the cancelled flag
 * and may finish; any other value posts another event and closes both dialog and activity.
 */
package app.gallery.progress

import app.binding2.EventBroadcaster
import app.decode.StringDecoder
import app.text.TextDecoder

class ProgressCallback(
    private val dialog: LoadingDialogFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        when (p1) {
            -1 -> {
                EventBroadcaster.post(TextDecoder.decode(byteArrayOf(), 141))
                dialog.cancelled = false
                LoadingDialogFragment.getBinding(dialog).progressBar.let {
                    if (it.progress == 99) {
                        LoadingDialogFragment.finishIfReady(dialog)
                    }
                }
            }
            else -> {
                EventBroadcaster.post(StringDecoder.decode(byteArrayOf(), 241))
                // State-loss-tolerant dismissal lets this run even after the activity's state has
                // been saved.
                dialog.dismissAllowingStateLoss()
                dialog.requireActivity().finish()
            }
        }
    }
}
