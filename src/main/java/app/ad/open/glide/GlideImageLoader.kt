/*
 * Loads images into an ImageView through Glide as an ImageLoadStrategy. Both load variants go
 * through loadWith. loadWith builds a request for the model, lets a lambda configure it, turns off
 * animation and then starts the request. The lambda calls applyOptions for size, placeholder and
 * error drawables, then adds a crop rule: load crops to fill the view, and loadWithPlaceholder
 * fits the image inside it.
 */
package app.ad.open.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader.ImageLoadStrategy
import app.image.glide.GlideApp
import app.image.glide.GlideRequest
import com.gyandroidek.bcctsccl.R

class GlideImageLoader : ImageLoadStrategy {

    fun loadWith(
        imageView: ImageView,
        model: Any,
        builderFunction: ((requestBuilder: GlideRequest<Drawable>, requestOptions: GlideRequest<Drawable>) -> Unit)
    ) {
        val requestBuilder = GlideApp.with(imageView.context).load(model)
        // The same builder goes in as both lambda arguments, so options and request settings land
        // on one object; the lambda runs before dontAnimate and into, so everything it sets
        // applies to this load.
        builderFunction.invoke(requestBuilder, requestBuilder)
        requestBuilder.dontAnimate()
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
            // The override needs both sizes positive; for example 0 x 640 skips it and leaves
            // sizing to Glide.
            if (placeholderWidth > 0 && placeholderHeight > 0) {
                requestOptions.override(placeholderWidth, placeholderHeight)
            }
            // A resource id of 0 means none was given, so the shared empty icon is used for both
            // the placeholder and the error image.
            if (placeholderResId != 0) {
                requestOptions.placeholder(placeholderResId)
            } else {
                requestOptions.placeholder(R.drawable.api_icon_image_empty)
            }
            if (errorResId != 0) {
                requestOptions.error(errorResId)
            } else {
                requestOptions.error(R.drawable.api_icon_image_empty)
            }
        }
    }

    override fun load(
        imageView: ImageView, url: Any,
        placeholderWidth: Int, placeholderHeight: Int,
        placeholderResId: Int, errorResId: Int
    ): Boolean {
        loadWith(imageView, url) { requestBuilder, _ ->
            applyOptions(
                this,
                requestBuilder,
                placeholderWidth, placeholderHeight,
                placeholderResId, errorResId
            )
            requestBuilder.centerCrop()
        }
        // Returns true once the request is started; the image itself arrives asynchronously.
        return true
    }

    override fun loadWithPlaceholder(
        imageView: ImageView, url: Any, placeholderWidth: Int, placeholderHeight: Int,
        placeholderResId: Int, errorResId: Int
    ): Boolean {
        loadWith(imageView, url) { requestBuilder, _ ->
            applyOptions(
                this,
                requestBuilder,
                placeholderWidth, placeholderHeight,
                placeholderResId, errorResId
            )
            requestBuilder.fitCenter()
        }
        return true
    }
}
