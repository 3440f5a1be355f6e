package ads.cpu.adapter

import app.callback.Result
import app.callback.ValueCallback2
import app.share.model.ShareItem
import app.share.model.ShareTarget
import com.baidu.mobads.sdk.api.NativeCPUManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CpuAdLoaderTest {

    // The news page asks Baidu's content SDK for a page of items; the stand-in fills none, and only that first
    // answer reaches the page (a later error or an empty list does not).
    @Test
    fun onlyTheFirstAnswerOfAContentLoadReachesThePage() {
        val results = mutableListOf<Result<List<ShareItem>>>()
        val listener = CpuAdLoader.CpuAdListener(ShareTarget("news", "1022"), ValueCallback2 { results += it })

        NativeCPUManager(RuntimeEnvironment.getApplication(), "app_sid", listener).loadAd(1, 1022, true)
        listener.onAdError("late", 2)
        listener.onAdLoaded(emptyList())

        assertEquals(1, results.size)
        assertEquals(NativeCPUManager.ERROR_NO_FILL, results[0].code)
    }
}
