/*
 * Shows an image from a url, starting the load from the shared ImageLoader during layout, once per
 * url. setImageUrl stores a changed url, clears the started flag and requests layout. The next
 * onLayout claims the flag and picks the request size from the view's bounds. An empty url never
 * loads.
 */
package app.ad.open.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ad.core.api.image.ImageLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class UrlImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var imageUrl: String = ""
    private val loadStarted = AtomicBoolean(false)

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        // compareAndSet lets only the first layout pass after a url change start a load, so later
        // passes do not reload it.
        if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            // The fallback applies only when both sides are zero or less: 360 x 640 dp rounded to
            // pixels, for example 720 x 1280 at density 2.
            if (width <= 0 && height <= 0) {
                val displayMetrics = Resources.getSystem().displayMetrics

                val placeholderWidth =
                    (360 * displayMetrics.density + 0.5f).toInt()
                val placeholderHeight =
                    (640 * displayMetrics.density + 0.5f).toInt()
                ImageLoader.getInstance().load(
                    this, imageUrl,
                    width = placeholderWidth, height = placeholderHeight, placeholderResId = 0, errorResId = 0
                )
            } else {
                // Otherwise the request is square on the larger side; for example 300 x 200 asks
                // for 300 x 300.
                val dim = max(width, height)
                ImageLoader.getInstance().load(
                    this, imageUrl,
                    width = dim, height = dim, placeholderResId = 0, errorResId = 0
                )
            }
        }
    }

    fun setImageUrl(imageUrl: String) {
        // Setting the same url again does nothing, so an image already loaded is not fetched
        // twice.
        if (imageUrl != this.imageUrl) {
            // the next layout pass loads the new url
            this.imageUrl = imageUrl
            loadStarted.set(false)
            requestLayout()
        }
    }

    companion object {
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 119)
        }
    }
}
