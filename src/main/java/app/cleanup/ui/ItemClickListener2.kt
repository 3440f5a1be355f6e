/*
 * Opens the detail route for a tapped recycled item. The route gets a bundle holding the item as a
 * Parcelable and the fragment's category key.
 */
package app.cleanup.ui

import android.os.Bundle
import android.view.View
import ui.base.BaseRecyclerAdapter
import app.page.model.RecycledItem
import app.router.core.api.launcher.Router

class ItemClickListener2(private val fragment: CleanupListFragment) : BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // Throws ClassCastException for any other item type; the fragment registers this listener
        // only on the RecycledItem delegate.
        val recycledItem = item as RecycledItem
        val bundle = Bundle()
        bundle.putParcelable(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 90), recycledItem)
        // Reads the lateinit key, so initData must have set it first.
        bundle.putString(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 242), fragment.categoryKey)
        Router.getInstance()
            .build(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 33))
            .withBundle(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 179), bundle)
            .navigation()
    }
}
