/*
 * Reacts to each change of an observed value by reading the presenter's view model and switching
 * its screen between an empty state and a content list. Items come from the selected tab's options
 * and are stored on the presenter before being checked. When there are no items, a click event is
 * logged and the empty text and image are set for the matching filter mode; the content is then
 * hidden. Both paths finish by asking the presenter to update groups for its first media id.
 */
package app.cleanup.ui2

import android.view.View
import app.context.AppContext
import app.cleanup.data.model.CleanupResult
import app.analytics2.EventTracker
import app.cleanup.viewholder.CleanupDrawables
import app.core.strings.codec.impl.StringDecoder
import app.core.view.visibility.ViewVisibility
import androidx.lifecycle.Observer
import common.text.codec.impl.TextDecoder

/**
 * Observer of the cleanup scan result: shows the empty state for the current file type
 * or the list of found items, then reloads the groups.
 */
class CleanupListObserver<T>(
        val presenter: CleanMediaFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        // The observed value is only checked for its type; the data is read from the view model.
        value as CleanupResult?

        val scanResult = presenter.viewModel.selectedTab
        // A null selected tab leaves the presenter's items null, which takes the same empty-state
        // path as an empty list.
        presenter.items = scanResult?.options

        val items = presenter.items
        if (items == null || items.isEmpty()) {

            // Empty state depends on the file type of the screen
            when (presenter.filterMode) {
                // This when has no else branch, so a filter mode matching neither decoded string
                // skips tracking and the text and image updates. The container and list visibility
                // below still switch.
                StringDecoder.decode(byteArrayOf(), 35) -> {
                    val selectedIndex = presenter.viewModel.selectedIndex
                    val category = TextDecoder.decode(byteArrayOf(), 83)
                    // Indexes 2 and 4 get their own labels; any other index, such as 0, falls to
                    // the default label.
                    val label = when (selectedIndex) {
                        2 -> StringDecoder.decode(byteArrayOf(), 211)
                        4 -> TextDecoder.decode(byteArrayOf(), 75)
                        else -> StringDecoder.decode(byteArrayOf(), 172)
                    }
                    EventTracker.instance.trackClick(category, label)

                    val emptyText = presenter.binding.emptyText
                    emptyText.text = TextDecoder.decode(byteArrayOf(), 100)

                    val emptyImage = presenter.binding.emptyImage
                    // The drawable is loaded with a null theme and set as the image view's
                    // background, not its source.
                    emptyImage.background = AppContext.getAppResources().getDrawable(
                            CleanupDrawables.cleanup_video_recycle_empty,
                            null
                    )
                }
                // Shares the label choice with the branch above but takes its category and empty
                // text from different decoded strings and shows the images drawable.
                TextDecoder.decode(byteArrayOf(), 42) -> {
                    val selectedIndex = presenter.viewModel.selectedIndex
                    val category = StringDecoder.decode(byteArrayOf(), 211)
                    val label = when (selectedIndex) {
                        2 -> StringDecoder.decode(byteArrayOf(), 211)
                        4 -> TextDecoder.decode(byteArrayOf(), 75)
                        else -> StringDecoder.decode(byteArrayOf(), 172)
                    }
                    EventTracker.instance.trackClick(category, label)

                    val emptyText = presenter.binding.emptyText
                    emptyText.text = TextDecoder.decode(byteArrayOf(), 150)

                    val emptyImage = presenter.binding.emptyImage
                    emptyImage.background = AppContext.getAppResources().getDrawable(
                            CleanupDrawables.cleanup_images_recycle_empty,
                            null
                    )
                }
            }

            presenter.binding.emptyContainer.visibility = View.VISIBLE
            presenter.binding.contentView.visibility = View.GONE
            ViewVisibility.setVisibility(byteArrayOf(), 159, presenter.binding.listView, View.GONE)

        } else {
            presenter.binding.emptyContainer.visibility = View.GONE
            presenter.binding.contentView.visibility = View.VISIBLE
            ViewVisibility.setVisibility(byteArrayOf(), 182, presenter.binding.listView, View.VISIBLE)
        }

        // Reload the groups for the first stored position
        val position = presenter.mediaIds[0]
        // The first entry of mediaIds is read without a size check, so mediaIds must hold at least
        // one entry or this call throws.
        presenter.updateGroups(position)
    }

}
