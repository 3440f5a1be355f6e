package app.camera.tabs

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.camera.config.HomeTypeHolder
import app.databinding.HomeType
import com.app.main.home.tab.page.NinthTabModule
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraHomeFragmentTest {

    // The magic camera tab (main tab module 9) lists its four effects in a two-column grid; a tap picks the
    // effect, then stops at the effect page's route, a hidden string that ARouter refuses.
    @Test
    fun tapOnAnEffectPicksIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NinthTabModule().createFragment() as CameraHomeFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = fragment.binding.titleBar.recyclerView

        assertEquals(HomeType.values().toList(), fragment.tabAdapter.data.map { it.type })
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)

        val stop = runCatching { grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }.exceptionOrNull()

        assertEquals(HomeType.gender, HomeTypeHolder.current)
        assertTrue(stop is HandlerException)
    }
}
