package app.ad.open.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader.ImageLoadStrategy
import app.image.glide.GlideApp
import app.image.glide.GlideRequest

class GlideImageLoader : ImageLoadStrategy {

    fun loadWith(
        imageView: ImageView,
        model: Any,
        builderFunction: ((requestBuilder: GlideRequest<Drawable>, requestOptions: GlideRequest<Drawable>) -> Unit)
    ) {
        val requestBuilder = GlideApp.with(imageView.context).load(model)
        builderFunction.invoke(requestBuilder, requestBuilder)
        requestBuilder.oo000o00()
        requestBuilder.into(imageView)
    }

    companion object {
        @JvmStatic
        fun applyOptions(
            strategy: GlideImageLoader,
            requestOptions: GlideRequest<Drawable>,
            placeholderWidth: Int,
            placeholderHeight: Int,
            placeholderResId: Int,
            errorResId: Int,
        ) {
            if (placeholderWidth > 0 && placeholderHeight > 0) {
                requestOptions.override(placeholderWidth, placeholderHeight)
            }
            if (placeholderResId != 0) {
                requestOptions.o0O0000O(placeholderResId)
            } else {
                requestOptions.o0O0000O(R.drawable.api_icon_image_empty)
            }
            if (errorResId != 0) {
                requestOptions.oo00o00(errorResId)
            } else {
                requestOptions.oo00o00(R.drawable.api_icon_image_empty)
            }
        }
    }

    override fun load(
        imageView: ImageView, url: Any,
        placeholderResId: Int, errorResId: Int,
        placeholderWidth: Int, placeholderHeight: Int
    ): Boolean {
        loadWith(imageView, url) { requestBuilder, _ ->
            applyOptions(
                this,
                requestBuilder,
                placeholderWidth, placeholderHeight,
                placeholderResId, errorResId
            )
            requestBuilder.OooO0o0()
        }
        return true
    }

    override fun loadWithPlaceholder(
        imageView: ImageView, url: Any, placeholderResId: Int, errorResId: Int,
        placeholderWidth: Int, placeholderHeight: Int
    ): Boolean {
        loadWith(imageView, url) { requestBuilder, _ ->
            applyOptions(
                this,
                requestBuilder,
                placeholderWidth, placeholderHeight,
                placeholderResId, errorResId
            )
            requestBuilder.oo00O0Oo()
        }
        return true
    }
}
