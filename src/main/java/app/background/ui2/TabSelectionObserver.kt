/*
 * Passes each emitted ImageList2 to the host's viewModel5, which builds the items for this page's
 * tabKey.
 */
package app.background.ui2

import androidx.lifecycle.Observer
import app.image.api.ImageList2

class TabSelectionObserver<T>(
    private val host: BackgroundListFragment,
    private val tabKey: String,
) : Observer<ImageList2> {
    override fun onChanged(value: ImageList2) {
        val images = value
        host.viewModel5.buildItemsForType(
            images,
            tabKey,
        )
    }
}
