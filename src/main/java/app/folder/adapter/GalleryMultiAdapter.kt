/*
 * Binds a gallery list that mixes photo rows and banner rows. Rows of view type 1 load the item's
 * image path through Glide with ImageTransition and a center crop; rows of any other type host a
 * sized ad request inside their container view. The request is stored on the ImageItem itself, so
 * each banner item starts one load on its first bind and reattaches that same request on later
 * binds. Item clicks and list replacement go straight to the base adapter's methods.
 */
package app.folder.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.ads.loader.AdManager
import ads.host.impl.HostFactory
import app.tabs.LayoutIds
import app.tabs.ViewIds
import app.gallery.model.ImageItem
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shared.lib.core.ui.glide.ImageTransition
import com.toolkit.android.widget.image.loader.GlideLoader
import androidx.lifecycle.LifecycleOwner
import oOOO000o.oo00O00.o0O0000O.ooOOo0Oo

class GalleryMultiAdapter(
    list: MutableList<ImageItem>,
    private val imageLoader: LifecycleOwner,
) :
    BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder>(list) {
    /**
     * Maps each itemType to its layout; ImageItem defaults to 1, so an item must be built with
     * type 2 to become a banner row.
     */
    init {
        addItemType(
            1,
            LayoutIds.change_bg_item_photo
        )
        addItemType(
            2,
            LayoutIds.change_bg_item_banner
        )
    }

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        // Any view type other than 1, not just 2, takes the banner branch.
        if (holder.getItemViewType() == 1) {
            val view = holder.getView<ImageView>(ViewIds.item_gallery_image)
            GlideLoader.with(view)
                .load(item.imagePath)
                .transition(DrawableTransitionOptions.with(ImageTransition))
                .centerCrop()
                .into(view)
        } else {
            // The host is rebuilt around this holder's container on every bind, so a recycled row
            // gets the request attached to its current view.
            val requestHost = HostFactory.create(holder.getView<ViewGroup>(ViewIds.container_layout))
            // First bind of this item: the controller is kept on the item so later binds skip a
            // new load, and ItemConsumer receives the load callback.
            if (item.request == null) {
                item.request = AdManager.getInstance()
                    .loadSizedAd(
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 238),
                        requestHost,
                        imageLoader,
                        ooOOo0Oo(),
                        cb = ItemConsumer
                    )
            } else {
                // Reuse the item's existing request for the new container
                item.request!!.canShow(requestHost, ooOOo0Oo())
            }
        }
    }

    /** The tapped-item listener, under the property name its pages set. */
    var onItemClickListener: OnItemClickListener?
        @JvmName("itemClickListener") get() = getOnItemClickListener()
        @JvmName("itemClickListener") set(value) = setOnItemClickListener(value)

    /** Shows [list] in place of the items shown. */
    fun submitList(list: List<ImageItem>?) = setList(list)
}
