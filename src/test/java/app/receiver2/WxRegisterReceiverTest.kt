package app.receiver2

import android.content.Intent
import android.os.Looper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WxRegisterReceiverTest {

    // WeChat sends this when it starts; the receiver then registers the app with it through the WeChat SDK, which
    // stops at its check of WeChat's signature (WeChat is not installed here).
    @Test
    fun weChatRefreshBroadcastRegistersTheAppWithWeChat() {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConstantsAPI.ACTION_REFRESH_WXAPP))
        shadowOf(Looper.getMainLooper()).idle()

        val sdkLog = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").map { it.msg }
        assertEquals("register app failed for wechat app signature check failed", sdkLog.last())
    }
}
