package app.base.mvvm

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.camera.tabs.ProductListFragment
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    // A page on BaseFragment opens the URL its view model sends (the base's navigateTo shows it); here the magic
    // camera's product list, given its category under its hidden key (the placeholder).
    @Test
    fun aPageOpensTheUrlItsViewModelSends() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ProductListFragment().apply { arguments = Bundle().apply { putString("91", "hats") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.getViewModel().liveEvents.value = UrlEvent("app://page")
        ShadowLooper.idleMainLooper()
        val toast = ShadowToast.getLatestToast().view!!
        assertEquals("app://page", toast.findViewById<TextView>(R.id.toast_text)!!.text.toString())
    }
}
