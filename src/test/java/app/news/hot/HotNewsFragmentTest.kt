package app.news.hot

import android.os.Looper
import android.view.View
import app.callback.Result
import app.container.ContainerActivity
import app.databinding.NewsListViewHolder
import app.log.upload.UploadConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotNewsFragmentTest {

    // The container screen shows the hot news page; with no news source set up its load fails, so the page stops
    // refreshing and offers its retry button.
    @Test
    fun withoutANewsSourceThePageOffersRetry() {
        UploadConfig.instance.listeners.value = Result(1, "no config")

        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as HotNewsFragment
        val binding = page.binding as NewsListViewHolder
        assertFalse(binding.refreshLayout.isRefreshing)
        assertEquals(View.VISIBLE, binding.loadingLayout.loadingProgress.visibility)
        // the list shows the page's news adapter, which the loaded news are submitted to
        assertSame(page.loadingDialog2, binding.recyclerView.adapter)
    }
}
