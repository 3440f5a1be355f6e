package app.cleanup.ui

import app.ui.text.PreviewAdapter

/**
 * @property[adapter][PreviewAdapter]
 */
class PreviewRemovalFunction(val adapter:PreviewAdapter) : (Int) -> Unit{
    /**
     * Invokes the function with the specified argument.
     *
     * @param[p1] Int
     */
    override fun invoke(p1: Int) {
        var item = adapter.items[p1]
        adapter.onItemSelected(item)
    }
}
