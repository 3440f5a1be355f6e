/*
 * Builds a rounded banner container, sizes and positions it below the web content from real screen
 * metrics and an optional bottom inset, then attaches it to the WebView and starts a banner load.
 * As a Runnable it can be posted to the UI thread. WebViewClearTask undoes the attachment by
 * removing the WebView's child views.
 */
package app.h5.play.layout

import ad.webview.AdWebActivity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.loader.AdManager
import app.ads.loader.Router
import app.common.ui.base.graphics.drawable.shape.RoundedDrawable
import app.security.strings.codec.impl.StringDecoder
import base.util.ui.display.dp
import codec.text.decoder.impl.TextDecoder

internal class DrawLayoutTask(
    private val adHolder: AdWebActivity.WebAdListener,
    private val context: Context,
    private val webView: WebView,
    private val height: Int,
    private val width: Int,
) : Runnable {

    override fun run() {
        val bannerContainer = FrameLayout(context)
        val dm = DisplayMetrics()
        val windowM = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Real metrics include system decorations, unlike the resource display metrics read below;
        // the ratio between the two rescales the given height and width.
        windowM.defaultDisplay.getRealMetrics(dm)

        var hasInset = false
        val resources = context.applicationContext.resources
        val id = resources.getIdentifier(
            StringDecoder.decode(byteArrayOf(), 158),
            TextDecoder.decode(byteArrayOf(), 147),
            TextDecoder.decode(byteArrayOf(), 57)
        )
        // getIdentifier returns 0 when the resource is missing, and then the flag stays false.
        if (id > 0) {
            hasInset = resources.getBoolean(id)
        }

        // 通过反射取值，可覆盖上面资源中的布尔配置
        try {
            val c = Class.forName(TextDecoder.decode(byteArrayOf(), 0))
            val method = c.getMethod(TextDecoder.decode(byteArrayOf(), 1), String::class.java)
            val propertyValue = method.invoke(c, TextDecoder.decode(byteArrayOf(), 212)) as String
            // Only these two exact values change the flag; any other value, or any reflection
            // failure, keeps the resource setting.
            when {
                TextDecoder.decode(byteArrayOf(), 156) == propertyValue -> hasInset = false
                StringDecoder.decode(byteArrayOf(), 54) == propertyValue -> hasInset = true
            }
        } catch (e: Exception) {
        }

        var insetHeight = 0
        // The inset height stays 0 unless the flag is set and the dimension resource exists.
        if (hasInset) {
            val rid = resources.getIdentifier(
                TextDecoder.decode(byteArrayOf(), 58),
                TextDecoder.decode(byteArrayOf(), 126),
                TextDecoder.decode(byteArrayOf(), 9)
            )
            if (rid > 0) {
                insetHeight = resources.getDimensionPixelSize(rid)
            }
        }

        val dw = dm.widthPixels
        val dh = dm.heightPixels

        val metrics = context.resources.displayMetrics
        val dw1 = metrics.widthPixels
        val dh1 = metrics.heightPixels

        val marginTop: Int = dm.heightPixels - webView.height - dp(webView.context, 24) - insetHeight
        val marginBottom: Int = dp(webView.context, 24)
        // Rescales the height less 40dp into the real-screen space left after margins and inset;
        // e.g. height 1000px, 40dp = 100px, dh1 1800 and 2000px available gives 900 / 1800 * 2000
        // = 1000px.
        val webHeight = (height - dp(webView.context, 40)) * 1.0f / dh1 * (dh - (marginTop + marginBottom + insetHeight))
        val webWidth = width * 1.0f / dw1 * dw

        val baseMargin = dp(webView.context, 10)
        val webMargin = dp(webView.context, 36)

        // Width comes from the vertical space left below the web area, scaled by 4/2.3, less the
        // web margin and two base margins.
        var viewWidth =
            (((dh - (webHeight + marginTop + marginBottom) - insetHeight - 2 * baseMargin) * 4 / 2.3) - webMargin - 2 * baseMargin).toInt()
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 宽度若超过屏幕宽度，则改为屏幕宽度减去两侧边距
        if (viewWidth > dw) {
            viewWidth = dw - 2 * baseMargin
        }

        // A zero or negative width leaves the MATCH_PARENT width from the params.
        if (viewWidth > 0) {
            params.width = viewWidth
        }
        bannerContainer.layoutParams = params
        // Centers horizontally by shifting half the unused width; e.g. dw 1080 and viewWidth 900
        // gives 90px.
        bannerContainer.translationX = ((dw - viewWidth) / 2).toFloat()
        bannerContainer.translationY = (webHeight + baseMargin).toFloat()
        val drawable = RoundedDrawable(null, -1)
        if (drawable.radius != 8.0f) {
            drawable.radius = 8.0f
            drawable.invalidateSelf()
        }
        bannerContainer.setBackgroundDrawable(drawable)

        // Clearing earlier children means repeated runs leave a single banner container.
        webView.removeAllViews()
        webView.addView(bannerContainer)
        // Without an activity the container is still attached, but no banner is loaded and the
        // holder's container is not set.
        if (adHolder.activity != null) {
            val tooltip = adHolder.adUrl
            adHolder.container = bannerContainer
            // A missing tooltip entry yields an empty type string.
            val type = Router.getInstance().findTooltip(tooltip)?.type ?: ""
            AdManager.getInstance().loadBanner(
                tooltip,
                bannerContainer,
                adHolder.activity,
                AdEventListener(type, tooltip, adHolder, bannerContainer)
            )
        }
    }
}
