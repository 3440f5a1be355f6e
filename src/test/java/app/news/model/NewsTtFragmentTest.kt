/*
 * Checks that a news stream whose config names the Pangle source puts a NewsTtFragment inside the
 * container page, and that this fragment then replaces its loading view with a child fragment. The
 * app state and the shared config LiveData are both set before the page exists, so the page finds
 * a started app and a loaded config when it attaches.
 */
package app.news.model

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.callback.Result
import app.core.content.news.ViewIds
import app.core.content.news.databinding.NewsTabViewHolder
import app.helper.AppState
import app.log.upload.UploadConfig
import app.news.container.NewsContainerFragment
import app.news.databinding.HotWidgetIds
import app.news.databinding.WidgetPinRequester
import app.share.model.ShareConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTtFragmentTest {

    // A news config naming the Pangle source opens the Pangle news page; once the content SDK has started, that page
    // shows the SDK's news feed in place of its loading view.
    @Test
    fun thePangleSourceShowsTheSdkNewsFeed() {
        // Raised before any page is built, so the flag already reads true when the news page first
        // checks it.
        AppState.initialized.value = true
        val pangle = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 113)
        // Code 0 with no message is the success result, and it carries the source name; the
        // container picks its child page from that name.
        UploadConfig.instance.listeners.value = Result(0, null, ShareConfig(pangle))
        val page = WidgetPinRequester().openStream(0, "news") as NewsContainerFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Runs the queued main-looper work so that the container's child transaction and the news
        // page's own transaction both finish before the lookups.
        shadowOf(Looper.getMainLooper()).idle()

        val news = page.childFragmentManager.findFragmentById(HotWidgetIds.container_layout) as NewsTtFragment
        assertEquals(View.GONE, (news.binding as NewsTabViewHolder).loadingView.visibility)
        assertNotNull(news.childFragmentManager.findFragmentById(ViewIds.container_layout))
    }
}
