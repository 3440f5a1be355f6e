/*
 * Always enabled, this shows the app-manager icon, opens a routed page when launched and builds a
 * type-20 notification config marked visible; being open, subclasses may override any of it.
 */
package app.antivirus.scene

import android.content.Context
import app.databinding3.CleanupIcons
import app.model6.Notification2
import app.routing.api.core.launcher.Router
import app.scene.cache.CleanScene
import app.util.strings.codec.bytes.StringDecoder
import common.text.codec.bytes.TextDecoder

open class AppManagerScene : CleanScene() {

    override fun isEnabled(): Boolean {
        return true
    }

    override fun getIconRes(): Int {
        return CleanupIcons.scenes_app_manager_icon
    }

    /**
     * Records the launch before building the route, so a launch is recorded even if navigation
     * then throws; any Exception is swallowed and reported as false, and true is returned only
     * when navigation returns normally.
     */
    override fun launch(context: Context): Boolean {
        return try {
            recordLaunch()
            Router.getInstance().build(TextDecoder.decode(byteArrayOf(), 255)).navigation()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun createConfig(): Notification2 =
        Notification2(
            type = 20,
            title = TextDecoder.decode(byteArrayOf(), 237),
            summary = TextDecoder.decode(byteArrayOf(), 136),
            label = TextDecoder.decode(byteArrayOf(), 249),
            subtitle = TextDecoder.decode(byteArrayOf(), 31),
            ticker = TextDecoder.decode(byteArrayOf(), 104),
            text = TextDecoder.decode(byteArrayOf(), 0),
            description = TextDecoder.decode(byteArrayOf(), 60),
            channelId = StringDecoder.decode(
                byteArrayOf(),
                225
            ),
            visible = true
        )
}
