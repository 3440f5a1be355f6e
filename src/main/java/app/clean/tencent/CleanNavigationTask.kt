package app.clean.tencent

import app.cleanup.tabs.model.SelectionHost

/** The junk section's clean button: cleans the files of the checked junk groups with the page's scan. */
class CleanNavigationTask(private val holder: TencentCleanFragment) : () -> Unit {
    override fun invoke() {
        val selection = holder.viewModel as SelectionHost
        holder.items.clear()
        selection.defaultItem.items?.forEach { batch -> batch.tracks?.let { holder.items.addAll(it) } }
        if (holder.cleanPresenter.itemCount == 4) DispatchCodeFourAction(holder).invoke() else DispatchCodeTwoAction(holder).invoke()
    }
}
