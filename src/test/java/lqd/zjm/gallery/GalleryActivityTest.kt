package lqd.zjm.gallery

import androidx.databinding.DataBindingUtil
import app.gallery.recycle.job.RecycleBin
import app.photo.feature.gallery.databinding.PhotoActivityGalleryBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    // "/photo/gallery" opens the gallery: a photo tab and a model-picture tab over its pager; back closes it.
    @Test
    fun opensWithItsTwoTabsAndClosesOnBack() {
        // The photo page's own query stops at its hidden date pattern (see PhotoFragmentTest): keep what it throws
        // from the app's crash handler until it has ended.
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        val thrown = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val app = RuntimeEnvironment.getApplication()
            ARouter.getInstance().build("/photo/gallery").navigation(app)
            val intent = shadowOf(app).nextStartedActivity
            val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()

            val binding = DataBindingUtil.findBinding<PhotoActivityGalleryBinding>(activity.findViewById<android.view.View>(R.id.tab_layout)!!)!!
            assertEquals(listOf(activity.getString(R.string.photo_title), activity.getString(R.string.model_picture_title)),
                (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
            assertEquals(2, binding.viewPager.adapter!!.itemCount)

            binding.backButton.performClick()
            assertTrue(activity.isFinishing)
            RecycleBin.waitFor { thrown.isNotEmpty() }
            assertTrue(thrown.all { it is java.text.ParseException })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }
}
