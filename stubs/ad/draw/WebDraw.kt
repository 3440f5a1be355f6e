// Stand-in for an H5 game ("draw") SDK, which no registry serves: it shows the page named by the activity's intent
// data in a WebView inside a container (webViewContainer); the game page's script bridge, which would ask for ads
// through the callback, is not there, so no ad is ever asked for.
package ad.draw

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.gyandroidek.bcctsccl.R

class WebDraw(private val activity: Activity) {

    interface WebDrawCallback {
        fun closeAd(adPos: String?)
        fun onDrawClose()
        fun onEvent(eventName: String?, params: Map<String, String>?)
        fun onIsAdReady(adPos: String?): Boolean
        fun onOpenAd(adPos: String?)
        fun openMsgAd(url: String?, x: Int, y: Int, width: Int, height: Int)
    }

    private var callback: WebDrawCallback? = null

    /** Shows the game page in [activity]; [landscape] is the page's orientation wish (the stand-in keeps the activity's). */
    fun openWebDraw(activity: Activity, landscape: Boolean, callback: WebDrawCallback) {
        this.callback = callback
        val container = FrameLayout(activity).apply { id = R.id.webViewContainer }
        val webView = WebView(activity)
        container.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        activity.setContentView(container)
        activity.intent?.dataString?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }

    /** Tells the game page how the ad it asked for ended (0 shown, 1 closed); there is no page script to tell. */
    fun returnAdResult(type: String, code: Int, adPos: String) {
    }
}
