/*
 * Binds image cards in a list: each card gets a debounced click action tied to its holder and
 * shows the image's source, album and description text. Its image view is sized to the image
 * before loading starts. The listener passed in receives item clicks through the interface
 * declared here.
 */
package app.image.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.common.route.ext.setOnClickDebounced
import com.wallpaper.app.image.R
import app.image.model.ImageInfo
import app.adapter.delegate.OooO0o0

/**
 * 代理视图
 */
class WallpaperShowAdapter(val clickListener: OnImageClickListener) : OooO0o0() {
    override fun oo00O00o(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return CardHolder(inflater.inflate(R.layout.wallpaper_item_show_image, parent, false))
    }
    override fun O000O000(holder: RecyclerView.ViewHolder, item: Any) {
        val cardHolder = holder as CardHolder
        val imageInfo = item as ImageInfo
        cardHolder.cardView.setOnClickDebounced(
            PositionedAction(
                this,
                cardHolder,
                imageInfo
            )
        )
        cardHolder.imageText.text = imageInfo.source
        cardHolder.userCountText.text = imageInfo.album
        cardHolder.zanText.text = imageInfo.description
        // The loading text is made visible on every bind, so a recycled card starts in its loading
        // state again.
        cardHolder.loadingText.visibility = View.VISIBLE

        //先按图片宽高设置好图片控件的宽高
        val layoutParams = cardHolder.imageView.layoutParams
        // For example, a 300 by 500 image sets the view to 300 by 500 pixels, and the same pair is
        // passed to the load below.
        layoutParams.width = imageInfo.width
        layoutParams.height = imageInfo.height
        cardHolder.imageView.layoutParams = layoutParams

        // A non-empty mimeType is used as the load source; otherwise the image's path is used.
        val load= if (imageInfo.mimeType.isNotEmpty()) {
                imageInfo.mimeType } else {
                imageInfo.path
            }
        oo000o00.oo00o00.oOOOOoOO.OooO0o0.oOOoooOo(cardHolder.imageView)
            .O000OO0(load)
            .o0O0OO00(imageInfo.width, imageInfo.height)
            .oo000o00()
            .oo0o0oo(ImageHideListener(cardHolder))
            .oO0o0O00(cardHolder.imageView)
    }
    interface OnImageClickListener {
        fun onItemClick(contentView: View, position: Int, url: String?)
    }
}
