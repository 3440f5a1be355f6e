package app.base.mvvm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    class Page : BaseFragment() {
        val model = EventViewModel()
        override fun getViewModel() = model
        override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(inflater.context)
    }

    @Test
    fun aPageOpensTheUrlItsViewModelSends() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.model.liveEvents.value = UrlEvent("app://page")
        ShadowLooper.idleMainLooper()
        val toast = ShadowToast.getLatestToast().view!!
        assertEquals("app://page", toast.findViewById<TextView>(R.id.toast_text)!!.text.toString())
    }

    @Test
    fun aFailedViewModelJobReportsItsError() {
        var failure: Throwable? = null
        EventViewModel().launchEvent(onError = { failure = it }) { error("no data") }
        ShadowLooper.idleMainLooper()
        assertTrue(failure is IllegalStateException)
    }
}
