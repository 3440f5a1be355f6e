/*
 * Turns each RangeParcel row into a full-size FrameLayout built in code and loads a banner into it
 * through BannerLoader. The banner uses the title and lifecycle owner given to the constructor,
 * and the item's values are not read when binding.
 */
package app.image.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.image.ad.BannerListener
import app.ui.event.BannerLoader
import com.drakeet.multitype.ItemViewBinder
import androidx.lifecycle.LifecycleOwner

class CardAdapter(
    private val resolver: LifecycleOwner,
    private var title: String
) : ItemViewBinder<RangeParcel, PlaceholderHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PlaceholderHolder {
        val layout = FrameLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A freshly generated id is given to each container, and saving is turned off so recycled
        // containers do not restore one another's view state.
        layout.id = View.generateViewId()
        layout.isSaveEnabled = false
        return PlaceholderHolder(layout) //占位广告View
    }

    override fun onBindViewHolder(holder: PlaceholderHolder, item: RangeParcel) {
        // A banner load starts on every bind, with a new BannerListener and an empty completion
        // callback each time.
        BannerLoader.loadBanner(title, holder.itemView as ViewGroup, resolver, BannerListener()) {}
    }
}
