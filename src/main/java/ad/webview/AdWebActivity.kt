/*
 * Hosts a web-drawn ad surface: onCreate builds a WebDraw and opens it with a WebAdListener that
 * receives the page's callbacks. The listener answers readiness checks from the Router's current
 * binding and forwards page events to EventBroadcaster. It loads ads through AdManager and reports
 * each handled outcome back with WebDraw.returnAdResult. It also repositions or clears the first
 * WebView in the webViewContainer layout. View work such as clearing, drawing and layout is posted
 * to EventHub as runnables, and onDrawClose finishes the held activity.
 */
package ad.webview

import ad.draw.WebDraw
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.callback.ValueCallback2
import app.ads.loader.AdManager
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.ads.loader.Router
import app.core.base.common.ui.activity.BaseActivity
import app.core.base.common.util.log.AbLogger
import app.binding2.EventBroadcaster
import app.h5.play.R
import app.h5.play.layout.DrawLayoutTask
import app.h5.play.layout.WebViewClearTask
import app.text.builder.span.SpanHelper
import app.text.codec.strings.xor.StringDecoder
import app.widget.view.group.ext.cleanup.releaseViews
import runtime.core.exec.thread.main.EventHub
import androidx.fragment.app.FragmentActivity
import support.text.codec.decode.TextDecoder

class AdWebActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The WebDraw and its listener share this activity, so callbacks can later find views in
        // it and finish it.
        val webDraw = WebDraw(this)
        val adListener = WebAdListener(this, webDraw)
        webDraw.openWebDraw(this, false, adListener)
    }

    override fun onReleaseAd() {

    }

    class WebAdListener(
        activity: FragmentActivity,
        val webDraw: WebDraw
    ) : WebDraw.WebDrawCallback {

        /**
         * Handed off and set to null in closeAd, so a second closeAd posts a runnable holding
         * null, which does nothing.
         */
        var container: ViewGroup? = null
        val activity: FragmentActivity? = activity
        /**
         * Set by openMsgAd to the given url, or to a built fallback string when the url is null or
         * empty.
         */
        var adUrl: String = ""

        /**
         * Releases the child views before removing them; a null container makes run a no-op.
         */
        class ClearViewsRunnable(val container: ViewGroup?) : Runnable {
            override fun run() {
                container?.let { c ->
                    c.releaseViews()
                    c.removeAllViews()
                }
            }
        }

        fun getLogger(): AbLogger.Logger = AbLogger.forTag(TextDecoder.decode(byteArrayOf(), 126))

        override fun closeAd(adPos: String?) {
            getLogger().debug(StringDecoder.decode(byteArrayOf(), 14) + adPos + "]")
            val c = container
            // The field is cleared before posting, so only the runnable keeps the container from
            // here on.
            container = null
            val runnable = ClearViewsRunnable(c)
            EventHub.getInstance().post(runnable)
        }

        override fun onDrawClose() {
            getLogger().debug(TextDecoder.decode(byteArrayOf(), 52))
            activity?.finish()
        }

        /**
         * Logs the name and parameter count before any check, so null or empty names are still
         * logged but never broadcast; null params are sent as an empty map.
         */
        override fun onEvent(eventName: String?, params: Map<String, String>?) {
            val logger = getLogger()
            val builder = StringBuilder()
            SpanHelper.appendString(byteArrayOf(), 21, builder, eventName)
            logger.debug(builder.append(TextDecoder.decode(byteArrayOf(), 192)).append(params?.size).append(')').toString())
            if (eventName.isNullOrEmpty()) {
                return
            }
            EventBroadcaster.broadcastAll(eventName, params ?: emptyMap())
        }

        /**
         * Ready means the current binding has an entry for adPos; a null adPos is looked up under
         * an empty key, and a null binding gives false.
         */
        override fun onIsAdReady(adPos: String?): Boolean {
            getLogger().debug(StringDecoder.decode(byteArrayOf(), 10) + adPos + "]")
            val entries = Router.getInstance().currentBinding()
            return entries?.find(adPos ?: "", 0) != null
        }

        override fun onOpenAd(adPos: String?) {
            getLogger().debug(StringDecoder.decode(byteArrayOf(), 195) + adPos)
            val key = adPos ?: ""
            val entries = Router.getInstance().currentBinding()
            // Resolved before the load starts and captured by the callback; it is empty when there
            // is no binding or no entry.
            val typeStr = entries?.find(key, 0)?.type ?: ""
            val cb = ValueCallback2<Binding<Session>> { result ->
                val binding = result as Binding<*>
                val logger = getLogger()
                val builder = StringBuilder()
                // Inline string, decoded by chained XOR
                val bytes = byteArrayOf()
                for (index in 5 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (209 xor bytes[0].toInt()).toByte()
                logger.debug(
                    builder.append(String(bytes, Charsets.UTF_8))
                        .append(StringDecoder.decode(byteArrayOf(), 7)).append(binding).toString()
                )
                // Owner ordinal 6 returns code 0 and ordinal 7 returns code 1, e.g. ordinal 7
                // calls returnAdResult(typeStr, 1, key); any other ordinal sends nothing back to
                // the page.
                when (binding.owner.ordinal) {
                    6 -> webDraw.returnAdResult(typeStr, 0, key)
                    7 -> webDraw.returnAdResult(typeStr, 1, key)
                    else -> {}
                }
            }
            // The !! throws if the listener was built with a null activity; the activity is passed
            // both as the host and as the fourth argument.
            AdManager.getInstance().loadAdForActivity(
                key,
                activity!!,
                activity,
                cb
            )
        }

        override fun openMsgAd(url: String?, x: Int, y: Int, width: Int, height: Int) {
            val logger = getLogger()
            val builder = StringBuilder()
            SpanHelper.appendString(byteArrayOf(), 137, builder, url)
            SpanHelper.appendInt(byteArrayOf(), 191, builder, x)
            SpanHelper.appendInt(byteArrayOf(), 162, builder, y)
            SpanHelper.appendIntField(byteArrayOf(), 217, builder, width)
            logger.debug(builder.append(StringDecoder.decode(byteArrayOf(), 146)).append(height).append(')').toString())
            adUrl = url.takeUnless { it.isNullOrEmpty() } ?: run {
                // Fallback inline string, decoded by chained XOR
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (31 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            }

            val host = activity
            if (host != null) {
                // The !! throws when the host layout lacks webViewContainer.
                val container: ViewGroup = host.findViewById<FrameLayout>(R.id.webViewContainer)!!
                var wv: WebView? = null
                // Only the first WebView child is used; with none, nothing below runs.
                for (idx in 0 until container.childCount) {
                    val child: View = container.getChildAt(idx)
                    if (child is WebView) {
                        wv = child
                        break
                    }
                }

                wv?.let { webView ->
                    if (y != 0 || x != 0) {
                        val drawTask = DrawLayoutTask(this, webView.context, webView, y, x)
                        EventHub.getInstance().post(drawTask)
                    } else {
                        getLogger().info(StringDecoder.decode(byteArrayOf(), 225))
                        val clearTask = WebViewClearTask(webView)
                        EventHub.getInstance().post(clearTask)
                    }
                }
            }
        }
    }
}
