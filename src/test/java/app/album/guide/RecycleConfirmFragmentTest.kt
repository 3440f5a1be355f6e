package app.album.guide

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RecycleConfirmFragmentTest {

    // The album rows themselves can't be bound: the bucket row's binding tag and its lookup tag are two different
    // hidden strings. The dialog shows its two-column album grid, and its action closes it.
    @Test
    fun showsTheAlbumGridAndItsActionCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RecycleConfirmFragment()
        fragment.show(activity.supportFragmentManager, "albums")
        ShadowLooper.idleMainLooper()

        val list = fragment.binding.recyclerView
        assertSame(fragment.getAdapter(), list.adapter)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(1, list.itemDecorationCount)

        fragment.binding.actionView.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("albums"))
    }
}
