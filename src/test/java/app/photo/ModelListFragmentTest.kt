package app.photo

import androidx.fragment.app.FragmentActivity
import app.camera.binding.ModelBinding
import app.gallery.pager.GalleryPagerAdapter
import app.photo.feature.databinding.layouts.CleanupResourceIds
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelListFragmentTest {

    // The gallery's model page (its pager's second page) writes the four model pictures into the app's picture
    // folder and lists them; its layout inflates through the photo module's binder mapper.
    @Test
    fun savesAndListsTheModelPictures() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GalleryPagerAdapter(activity).createFragment(1) as ModelListFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val photos = fragment.viewModel.photos.value!!
        assertEquals(4, photos.size)
        photos.forEach { assertTrue(File(it.url!!).length() > 0) }
        assertTrue(fragment.binding is CleanupResourceIds)
        assertEquals(4, (fragment.binding as ModelBinding).recyclerView.adapter!!.itemCount)
    }
}
