/*
 * Binds detail rows in a RecyclerView. Each inflated row sends taps through ItemClickListener and
 * loads one picture sized to the app-wide image dimensions, and the item's author value decides
 * which ImageInfo field is loaded.
 */
package app.image.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.common.base.core.config.display.AppComponentHolder
import app.databinding.LayoutIds
import app.image.model.ImageInfo
import app.imageloader.core.ImageLoader

internal class DetailDelegate(val mListener: DetailClickListener) : AdapterDelegate() {
    val listener: DetailClickListener
        get() = mListener

    /**
     * bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound or its
     * item was removed, so callers must allow for it.
     */
    fun positionOf(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.wallpaper_item_detail, parent, false)
        return DetailImageHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, any: Any) {
        // Both casts throw ClassCastException if the adapter sends another holder or item type to
        // this delegate.
        val viewHolder = holder as DetailImageHolder
        val infoDetail = any as ImageInfo
        viewHolder.containerLayout.setOnClickListener(ItemClickListener(this, viewHolder))
        // An author equal to the first computed value loads path, one equal to the second loads
        // mimeType, and any other author starts no load.
        if (infoDetail.author == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 144)) {
            ImageLoader.with(viewHolder.detailImage)
                .load(infoDetail.path)
                .override(
                    AppComponentHolder.imageWidth(),
                    AppComponentHolder.imageHeight()
                )
                .into(viewHolder.detailImage)
        } else if (infoDetail.author == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 149)) {
            ImageLoader.with(viewHolder.detailImage)
                .load(infoDetail.mimeType)
                .override(
                    AppComponentHolder.imageWidth(),
                    AppComponentHolder.imageHeight()
                )
                .into(viewHolder.detailImage)
        }
    }


    interface DetailClickListener {
        fun onClick(view: View, position: Int)
    }
}
