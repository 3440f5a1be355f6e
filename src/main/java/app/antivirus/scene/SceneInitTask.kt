/*
 * Sets up a scene that, when launched, opens a route built from a decoded string, records the
 * launch and reports success. It also supplies the notification settings for that scene.
 */
package app.antivirus.scene

import android.content.Context
import app.route.ext.RouteNavigator
import app.model6.Notification2
import app.text.codec.strings.bytes.StringDecoder
import support.text.codec.impl.TextDecoder

class SceneInitTask : QQCacheCleanScene() {

    /**
     * The navigation runs before recordLaunch, and the method always returns true, so callers
     * never see a failure from this scene.
     */
    override fun launch(context: Context): Boolean {
        RouteNavigator.navigateTo(context, TextDecoder.decode(
            byteArrayOf(),
            106
        ))
        recordLaunch()
        return true
    }

    override fun createConfig(): Notification2 {
        // The config passes 17 first, an empty string as the fifth argument, and ongoing set to
        // false.
        return Notification2(
            17,
         StringDecoder.decode(
            byteArrayOf(),
            224
        ), TextDecoder.decode(
            byteArrayOf(),
            207
        ), TextDecoder.decode(
            byteArrayOf(),
            53
        ),  "", TextDecoder.decode(
            byteArrayOf(),
            111
        ), TextDecoder.decode(
            byteArrayOf(),
            170
        ), StringDecoder.decode(
            byteArrayOf(),
            14
        ), TextDecoder.decode(
            byteArrayOf(),
            250
        ), ongoing = false)
    }

}
