package app.cleanup.junk.section

import android.view.View
import app.scene.cache.CleanScene
import ui.base.BaseRecyclerAdapter

/** A recommended tool of the clean page: opens it. */
class ItemBinder(private val view: RecommendView) : BaseRecyclerAdapter.OnItemClickListener<CleanScene> {
    override fun onItemClick(v: View, position: Int, item: CleanScene) {
        item.launch(view.context)
    }
}
