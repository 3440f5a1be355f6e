/*
 * Handles an incoming deep link by reading the intent URI's path and query, forwarding to a route,
 * then closing itself. When the split path has three or more segments, the second is matched
 * against RouteType paths; on a match, navigation carries that type's path, the third segment and
 * the query, while an unmatched type is only logged. Shorter paths go with the query to
 * KeyValueStore, whose callback supplies a route path. A non-empty route sets a flag in the shared
 * FragmentHolder singleton and navigates through a ContextWrapperFactory router.
 */
package app.route

import com.alibaba.android.arouter.facade.Postcard
import core.common.lib.kit.component.activity.BaseActivity
import core.common.lib.kit.component.activity.wrapper.ContextWrapperFactory
import core.common.lib.kit.component.store.FragmentHolder
import core.common.lib.kit.util.log.AbLogger
import core.crypto.strings.codec.decoder.StringDecoder
import app.settings2.KeyValueStore
import app.settings2.RouteType
import core.router.api.launch.helper.NavigationHelper
import textcodec.internal.decode.runtime.TextDecoder

class DeepLinkActivity : BaseActivity() {

    override fun onCreate() {
        // Both values come from the intent's URI, and a null URI makes both null; the null path is
        // caught just below.
        val path = intent.data?.path
        val queryString = intent.data?.query
        // With no path there is nothing to route, so the activity logs an error and finishes at
        // once.
        if (path.isNullOrEmpty()) {
            AbLogger.tag(StringDecoder.decode(byteArrayOf(), 72)).error(StringDecoder.decode(byteArrayOf(), 8))
            finish()
            return
        }
        AbLogger.tag(StringDecoder.decode(byteArrayOf(), 72)).info(StringDecoder.decode(byteArrayOf(), 248) + path)
        val segments = path.split(TextDecoder.decode(byteArrayOf(), 239))
        // Paths with at least two segments name a route type and its target
        if (segments.size >= 3) {
            AbLogger.tag(StringDecoder.decode(byteArrayOf(), 72)).info(
                TextDecoder.decode(byteArrayOf(), 118) + segments[1] +
                    StringDecoder.decode(byteArrayOf(), 70) + segments[2]
            )
            // The linear search stops at the first RouteType whose path equals segments[1], so the
            // earliest declared one wins.
            var routeType: RouteType? = null
            for (oneType in RouteType.values()) {
                if (oneType.path == segments[1]) {
                    routeType = oneType
                    break
                }
            }
            if (routeType != null) {
                NavigationHelper.getInstance()
                    .build(TextDecoder.decode(byteArrayOf(), 201))
                    .withString(TextDecoder.decode(byteArrayOf(), 112), routeType.path)
                    .withString(TextDecoder.decode(byteArrayOf(), 25), segments[2])
                    .withString(StringDecoder.decode(byteArrayOf(), 202), queryString)
                    .navigation()
                // Finishing after navigation() removes this activity once the target has been
                // launched.
                finish()
            } else {
                AbLogger.tag(StringDecoder.decode(byteArrayOf(), 72)).info(StringDecoder.decode(byteArrayOf(), 90) + path)
                finish()
            }
            return
        }
        // Otherwise the key/value store resolves the path to a route
        KeyValueStore.getInstance().lookup(path, queryString) { routePath ->
            if (routePath.isNotEmpty()) {
                // Creates the shared FragmentHolder lazily, only when no instance exists yet.
                if (FragmentHolder.SingletonInstance == null) {
                    FragmentHolder.SingletonInstance = FragmentHolder(null)
                }
                FragmentHolder.SingletonInstance!!.put(StringDecoder.decode(byteArrayOf(), 184), true)
                val wrapper = ContextWrapperFactory(this@DeepLinkActivity)
                val postcard: Postcard = wrapper.router.build(routePath)
                // Here finish comes before navigation, and the postcard is started with the
                // wrapper's base context.
                finish()
                postcard.navigation(wrapper.baseContext)
            }
        }
    }

    companion object
}
