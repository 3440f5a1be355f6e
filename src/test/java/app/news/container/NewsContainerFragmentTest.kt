package app.news.container

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.callback.Result
import app.log.upload.UploadConfig
import app.main.feature.news.databinding.BaseSceneTask
import app.news.databinding.HotWidgetIds
import app.news.databinding.WidgetPinRequester
import app.news.multi.NewsMultiFragment
import app.share.model.ShareConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsContainerFragmentTest {

    // The news page the app opens for a stream shows the news tabs of the configured news source, and its empty
    // view when the news config failed to load; its loading spinner goes once the config has come.
    @Test
    fun showsTheNewsOfTheConfiguredSourceOrItsEmptyView() {
        UploadConfig.instance.listeners.value = Result(1, "no config")
        val page = WidgetPinRequester().openStream(0, "news") as NewsContainerFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        UploadConfig.instance.listeners.value = Result(0, null, ShareConfig("app"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.childFragmentManager.findFragmentById(HotWidgetIds.container_layout) is NewsMultiFragment)
        assertEquals(View.GONE, (page.binding as BaseSceneTask).loadingView.visibility)

        UploadConfig.instance.listeners.value = Result(1, "no config")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, (page.binding as BaseSceneTask).emptyView.visibility)
    }
}
