/*
 * Passes a tapped CleanupItem to the host fragment's ToolsViewModel. It first calls
 * handleMenuItemClick with the host's context, then updateMenuConfig with the adapter and the
 * tapped position.
 */
package app.cleanup.tools.ui

import android.view.View
import app.cleanup.provider.model.CleanupItem
import app.common.adapter.HomeController
import ui.base.BaseRecyclerAdapter

class WifiDeviceClickListener(
    val fragment: FragmentRef,
    val adapter: HomeController
) : BaseRecyclerAdapter.OnItemClickListener<CleanupItem> {
    /**
     * Both calls cast the host's viewModel with a plain `as`, so a host with any other view model
     * type throws ClassCastException.
     */
    override fun onItemClick(view: View, position: Int, item: CleanupItem) {
        val cleanupItem = item
        (fragment.host.viewModel as ToolsViewModel).handleMenuItemClick(
            fragment.host.requireContext(),
            cleanupItem
        )
        (fragment.host.viewModel as ToolsViewModel).updateMenuConfig(
            adapter,
            position,
            cleanupItem
        )
    }
}
