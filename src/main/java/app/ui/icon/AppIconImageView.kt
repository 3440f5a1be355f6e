/*
 * An image view that, when constructed, either hides itself or shows the host app's own icon,
 * depending on a configuration parameter.
 */
package app.ui.icon

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import app.reader.config.ConfigRepository
import shared.text.codec.strings.TextDecoder

class AppIconImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        val configValue = ConfigRepository.getParam(TextDecoder.decode(byteArrayOf(), 118))
        // The view is hidden only when the value is non-empty and differs from the second string,
        // so an empty value shows it.
        if (configValue.isNotEmpty() && configValue != TextDecoder.decode(byteArrayOf(), 95)) {
            this.visibility = GONE
        } else {
            this.visibility = VISIBLE
            // If loading fails, the view stays visible with any drawable it already had.
            getAppIcon()?.let { setImageDrawable(it) }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // Any lookup or load exception is logged and turned into null.
        return try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
