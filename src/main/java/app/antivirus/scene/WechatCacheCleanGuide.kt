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

    override fun createCardConfig(): Notification2 {
        return Notification2(
            18,
            ByteStringDecoder(byteArrayOf(), 54),
            ByteStringDecoder(byteArrayOf(), 161),
            if (FeatureSwitch.getInstance().isOn()) ByteStringDecoder(byteArrayOf(), 66) else TextDecoder(byteArrayOf(), 163),
            image = "",
            TextDecoder(byteArrayOf(), 173),
            TextDecoder(byteArrayOf(), 44),
            funcImage = "",
            ByteStringDecoder(byteArrayOf(), 186)
        )
    }

    override fun requestPermission(context: Context): Boolean {
        // Once the permission is granted, open the target page and complete the scene.
        PermissionHelper.requestPermission(context, scene().permission) { result: Any ->
            if (result as Boolean) {
                ARouter.getInstance()
                    .build(ByteStringDecoder(byteArrayOf(), 195))
                    .navigation()
                complete()
            }
        }

        return true
    }

}
