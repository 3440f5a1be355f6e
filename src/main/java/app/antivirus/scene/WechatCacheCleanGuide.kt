/*
 * Builds a notification config for this scene and, when launched, asks for a permission on that
 * config's channel. The request is asynchronous: launch returns at once, and navigation and
 * recordLaunch happen only if the callback gets true.
 */
package app.antivirus.scene

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import app.model6.Notification2
import app.scene.cache.CleanScene
import app.scene.cache.FeatureSwitch
import app.permission.dialog.PermissionHelper
import com.guard.strings.codec.impl.StringCipher.ByteStringDecoder
import org.guard.text.codec.TextCipher.TextDecoder

open class WechatCacheCleanGuide : CleanScene() {

    /**
     * The fourth value is chosen from FeatureSwitch at the moment this runs. The other values are
     * fixed.
     */
    override fun createConfig(): Notification2 {
        return Notification2(
            18,
            ByteStringDecoder(byteArrayOf(), 54),
            ByteStringDecoder(byteArrayOf(), 161),
            if (FeatureSwitch.getInstance().isEnabled()) ByteStringDecoder(byteArrayOf(), 66) else TextDecoder(byteArrayOf(), 163),
            subtitle = "",
            TextDecoder(byteArrayOf(), 173),
            TextDecoder(byteArrayOf(), 44),
            description = "",
            ByteStringDecoder(byteArrayOf(), 186)
        )
    }

    override fun launch(context: Context): Boolean {
        // Once the permission is granted, open the target page and complete the scene.
        PermissionHelper.requestPermission(context, getConfig().channelId) { result: Any ->
            if (result as Boolean) {
                ARouter.getInstance()
                    .build(ByteStringDecoder(byteArrayOf(), 195))
                    .navigation()
                // This runs only after navigation, so a denied permission leaves the scene
                // unrecorded.
                recordLaunch()
            }
        }

        // Returns true at once, whether the permission is later granted or denied.
        return true
    }

}
