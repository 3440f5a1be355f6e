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

    @Test
    fun weChatRefreshBroadcastReachesTheReceiver() {
        val context = RuntimeEnvironment.getApplication()
        // WeChat sends this when it starts; the receiver then registers the app with it
        context.sendBroadcast(Intent(ConstantsAPI.ACTION_REFRESH_WXAPP))
        shadowOf(Looper.getMainLooper()).idle()

        val tag = WxRegisterReceiver::class.java.simpleName
        assertEquals(1, ShadowLog.getLogsForTag(tag).size)
    }
}
