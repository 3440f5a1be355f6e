/*
 * Handles a click that deletes the shared selection after the user confirms. It reads the
 * selection from SelectionStore, logs an event tagged with a label picked by the view model's
 * selectedIndex, then shows a CleanupDialog whose confirm and cancel callbacks run the local
 * functions removeSelected and onCancelled. Removal deletes each item through the fragment, trims
 * it from the selected tab's options, posts a TypedEntry on EventBus, and finally publishes the
 * shortened selection to liveSelected observers.
 */
package app.cleanup.ui2

import android.text.SpannableStringBuilder
import android.view.View
import app.analytics2.EventTracker
import app.cleanup.dialog.CleanupDialog
import app.model2.TypedEntry
import app.selection.SelectionStore
import app.callback.MediaInfo
import app.sdk.analytics.platform.AnalyticsTarget
import app.binding2.EventBroadcaster
import app.util.strings.codec.impl.StringDecoder
import org.greenrobot.eventbus.EventBus
import shared.text.codec.strings.TextDecoder

class SelectionActionListener2(@JvmField val fragment: DocumentCleanFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val items = SelectionStore.getInstance().selection
        // An empty selection returns before any event is logged or dialog shown.
        if (items.isEmpty()) return

        // Indexes 2 and 4 get their own labels; every other index falls to the default branch.
        val tab = when (fragment.viewModel.selectedIndex) {
            2 -> StringDecoder.decode(byteArrayOf(), 211)
            4 -> TextDecoder.decode(byteArrayOf(), 75)
            else -> StringDecoder.decode(byteArrayOf(), 172)
        }
        val params = EventBroadcaster.paramsOf(byteArrayOf(), 90, tab)
        params.put(StringDecoder.decode(byteArrayOf(), 252), tab)
        EventBroadcaster.logEvent(byteArrayOf(), 214, AnalyticsTarget.MAIN, params)

        val activity = fragment.requireActivity()

        // Runs only from the confirm callback and rereads selectedIndex then, so the tag follows
        // the tab shown at confirmation rather than at the click.
        fun removeSelected() {
            val tabs = fragment.viewModel.selectedIndex
            val eventName = TextDecoder.decode(byteArrayOf(), 123)
            val tab = when (tabs) {
                2 -> StringDecoder.decode(byteArrayOf(), 211)
                4 -> TextDecoder.decode(byteArrayOf(), 75)
                else -> StringDecoder.decode(byteArrayOf(), 172)
            }
            EventTracker.instance.trackError(eventName, tab)

            // The selection is not modified inside this loop; it is only trimmed after the loop
            // ends.
            for (item in items) {
                fragment.delete(item)
                // Ensure selectedMenu options no longer contain this entry
                val currentMenu = fragment.viewModel.selectedTab
                // The contains check guards the cast and removal below, so an item missing from
                // the selected tab only leads to the event post.
                if (currentMenu?.options?.contains(item) == true) {
                    (fragment.viewModel.selectedTab?.options as MutableList<MediaInfo>).remove(item)
                    fragment.viewModel.selectedTab?.id = fragment.viewModel.selectedTab?.id!! - item.sizeBytes
                    // Notify any listeners that the selectedMenu changed so UI / adapters can update
                    fragment.viewModel.tabsData.value = fragment.viewModel.selectedTab
                }
                // Broadcast the current menu to event bus subscribers
                val event = EventBus.getDefault()
                val sel = fragment.viewModel.selectedTab
                // A TypedEntry is posted once per deleted item, even when the tab did not hold it;
                // sel!! throws if no tab is selected.
                event.post(
                    TypedEntry(
                        4,
                        sel!!
                    )
                )
            }

            // Drop the removed items from the shared selection and publish it
            val store = SelectionStore.getInstance()
            // Runs after all deletions so liveSelected observers get a single update carrying the
            // final selection.
            store.selection.removeAll(items)
            store.liveSelected.update(store.selection)
        }

        // Only reports the cancel with the same tab label; nothing is deleted and the selection
        // stays as it was.
        fun onCancelled() {
            val tabs = fragment.viewModel.selectedIndex
            val eventName = TextDecoder.decode(byteArrayOf(), 174)
            val tab = when (tabs) {
                2 -> StringDecoder.decode(byteArrayOf(), 211)
                4 -> TextDecoder.decode(byteArrayOf(), 75)
                else -> StringDecoder.decode(byteArrayOf(), 172)
            }
            EventTracker.instance.trackError(eventName, tab)
        }
        val msg = SpannableStringBuilder().apply {
            append(
                TextDecoder.decode(byteArrayOf(), 10)
            )
        }
        // The dialog keeps the two local functions as lambdas, so they capture this click's items
        // and fragment.
        val dlg = CleanupDialog.newInstance(
            CleanupDialog.DialogArgs(
                title = StringDecoder.decode(byteArrayOf(), 134),
                message = msg,
                confirmLabel = StringDecoder.decode(byteArrayOf(), 10),
                cancelLabel = TextDecoder.decode(byteArrayOf(), 113),
                onConfirm = { removeSelected() },
                onCancel = { onCancelled() }
            )
        )
        // Shown through the activity's fragment manager, not the fragment's child manager.
        dlg.show(
            activity.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 237)
        )
    }
}
