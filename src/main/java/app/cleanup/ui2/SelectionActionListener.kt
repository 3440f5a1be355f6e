/*
 * Handles a click by reading the shared selection, sending a screen event whose second label
 * depends on the view model's selected index, and opening the presenter's summary dialog with two
 * callbacks. The first callback sends another event, shows a dialog that outside touches don't
 * cancel, and starts a LoadTask; the second only sends an event.
 */
package app.cleanup.ui2

import android.view.View
import app.common.text.codec.StringDecoder
import app.analytics2.EventTracker
import app.selection.SelectionStore
import guard.strings.runtime.codec.TextDecoder

class SelectionActionListener(val fragment: CleanupImageFragment) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        val selectedItems = SelectionStore.getInstance().selection
        // An empty selection ends the click with no event and no dialog.
        if (selectedItems.isEmpty()) return

        // Modes 2 and 4 have their own labels, every other mode shares one
        val categoryStr = TextDecoder.decode(byteArrayOf(), 138)
        val actionStr = when (fragment.viewModel.selectedIndex) {
            2 -> StringDecoder.decode(byteArrayOf(), 211)
            4 -> TextDecoder.decode(byteArrayOf(), 75)
            else -> StringDecoder.decode(byteArrayOf(), 172)
        }
        EventTracker.trackScreen(categoryStr, actionStr)

        // The event above is already sent when a missing presenter ends the click here.
        val presenter = fragment.presenter ?: return
        presenter.showSummaryDialog(fragment.requireActivity(), selectedItems, {
            val catStr = StringDecoder.decode(byteArrayOf(), 211)
            // The index is read again when the callback runs, so it reflects the mode at that
            // moment rather than at click time.
            val actStr = when (fragment.viewModel.selectedIndex) {
                2 -> StringDecoder.decode(byteArrayOf(), 211)
                4 -> TextDecoder.decode(byteArrayOf(), 75)
                else -> StringDecoder.decode(byteArrayOf(), 172)
            }
            EventTracker.trackScreen(catStr, actStr)
            
            fragment.showDialog(StringDecoder.decode(byteArrayOf(), 28))
            fragment.setCancelOnTouchOutside(false)
            val task = LoadTask(fragment)
            // The fragment gets its reference to the task before run() starts.
            fragment.runnable = task
            task.run()
        }, {
            val catStr = StringDecoder.decode(byteArrayOf(), 236)
            val actStr = when (fragment.viewModel.selectedIndex) {
                2 -> StringDecoder.decode(byteArrayOf(), 211)
                4 -> TextDecoder.decode(byteArrayOf(), 75)
                else -> StringDecoder.decode(byteArrayOf(), 172)
            }
            EventTracker.trackScreen(catStr, actStr)
        }, StringDecoder.decode(byteArrayOf(), 74))
    }
}
