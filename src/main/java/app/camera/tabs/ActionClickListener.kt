/*
 * On click, reports a decoded event through EventBroadcaster, then uses RouteNavigator to open a
 * decoded route with the fragment's context.
 */
package app.camera.tabs

import android.view.View
import app.binding2.EventBroadcaster
import app.guard.strings.StringDecoder
import app.route.ext.RouteNavigator
import support.guard.strings.TextDecoder

class ActionClickListener(@JvmField val fragment: CameraHomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 14))
        // requireContext throws if the fragment is detached when the click arrives.
        RouteNavigator.navigate(
            fragment.requireContext(),
            StringDecoder.decode(byteArrayOf(), 23),
            TextDecoder.decode(byteArrayOf(), 227)
        )
    }
}
