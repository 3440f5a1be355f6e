package app.photo

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.camera.binding.CacheFileResolver
import app.gallery.pager.GalleryPagerAdapter
import app.gallery.pager.PhotoAdapter
import app.gallery.pager.PhotoItem
import app.gallery.recycle.job.RecycleBin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhotoFragmentTest {

    // The gallery's photo page (its pager's first page) lists the pictures its view model gives; a picture
    // without an address shows the page's hidden-text toast instead of opening.
    @Test
    fun listsThePicturesAndToastsForOneWithoutAddress() {
        // The page's own photo query stops at its hidden date pattern (SimpleDateFormat of a placeholder parses
        // nothing): the app's crash handler would end the run, so the test keeps what the query throws instead,
        // until the query has ended.
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        val thrown = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = GalleryPagerAdapter(activity).createFragment(0) as PhotoFragment
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            fragment.viewModel.images.value = listOf(PhotoItem("/sdcard/a.jpg"), PhotoItem(null))
            val adapter = (fragment.binding as CacheFileResolver).recyclerView.adapter as PhotoAdapter
            assertEquals(2, adapter.itemCount)

            adapter.onItemClickListener!!.onItemClick(adapter, View(activity), 1)
            assertEquals("181", ShadowToast.getTextOfLatestToast())
            RecycleBin.waitFor { thrown.isNotEmpty() }
            assertTrue(thrown.all { it is java.text.ParseException })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }
}
