/*
 * Card that shows CleanScene items in a vertical list. Base construction calls createView, which
 * inflates the layout, binds the holder and sets up a TypedListAdapter that draws CleanScene rows
 * with GuideAdapter. bind later swaps in a whole new item list and redraws it.
 */
package app.cleanup.junk.section

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.scene.cache.CleanScene
import app.landing.guide.GuideAdapter
import app.cleanup.viewholder.LayoutRes
import app.cleanup.viewholder.recommend.RecommendHolder
import app.list.adapter.TypedListAdapter
import lib.binding.RowBindingInflater
import androidx.recyclerview.widget.LinearLayoutManager

class RecommendView(context: Context) : BaseCardView<List<CleanScene>>(context) {
    lateinit var recommendHolder: RecommendHolder
    lateinit var adapter: TypedListAdapter

    override fun createView(context: Context): View {
        val rootView = LayoutInflater.from(context).inflate(LayoutRes.cleanup_tx_reconmend, null, false)
        // Sets rootView here as well, because the base class assigns it only after createView
        // returns.
        this.rootView = rootView
        // The !! throws if no holder binds to this layout.
        recommendHolder = RowBindingInflater.bind<RecommendHolder>(this.rootView)!!
        rootView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val recyclerView = recommendHolder.recyclerView
        TypedListAdapter().also { adapter = it }.apply {
            register(CleanScene::class, GuideAdapter().apply {
                itemClickListener = ItemBinder(this@RecommendView)
            })
        }
        // Orientation 1 is already vertical, so setOrientation only restates it.
        recyclerView.layoutManager = LinearLayoutManager(context, 1, false).apply {
            setOrientation(LinearLayout.VERTICAL)
        }
        recyclerView.adapter = adapter
        return this.rootView
    }

    fun bind(context: Context, `object`: Any) {
        adapter.apply {
            // Unchecked cast: a non-List argument throws here, but element types are not checked
            // until rows bind.
            items = `object` as List<CleanScene>
            notifyDataSetChanged()
        }
    }
}
