package ads.cpu.adapter

import app.news.baidu.CpuAdLoader as NewsLoader
import app.share.model.ShareTarget
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CpuAdLoaderTest {

    // The news loader asks Baidu's content SDK for a page of a channel through this listener; the SDK's no-fill
    // answer comes back to the loader as its result.
    @Test
    fun newsLoadEndsWithTheSdksNoFill() {
        val result = runBlocking { NewsLoader.instance.loadAd(1, "app_sid", ShareTarget("news", "1022"), 0, null) }
        assertEquals(NativeCPUManager.ERROR_NO_FILL, result.code)
        assertEquals(null, result.data)
    }
}
