package app.camera.tabs

import android.os.Looper
import android.view.View
import app.base.mvvm.ViewEvent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.camera.config.HomeTypeHolder
import app.databinding.HomeType
import com.app.main.home.tab.page.NinthTabModule
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.image.api.ImageList2
import app.image.api.WallpaperItem
import com.google.android.material.appbar.AppBarLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraHomeFragmentTest {

    // The tab page (main tab module 9, /magic/camera/home) is made while its screen starts, as the main screen's
    // tabs are; a frame runs before the screen shows.
    private fun open(): CameraHomeFragment {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val fragment = NinthTabModule().createFragment() as CameraHomeFragment
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        screen.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        screen.resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    // The magic camera tab (main tab module 9) lists its four effects in a two-column grid; a tap picks the
    // effect, then stops at the effect page's route, a hidden string that ARouter refuses.
    @Test
    fun tapOnAnEffectPicksIt() {
        val fragment = open()
        val grid = fragment.binding.titleBar.recyclerView

        assertEquals(HomeType.values().toList(), fragment.tabAdapter.data.map { it.type })
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)

        val stop = runCatching { grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }.exceptionOrNull()

        assertEquals(HomeType.gender, HomeTypeHolder.current)
        assertTrue(stop is HandlerException)
    }

    // The items' arrival lets the header scroll and makes one product-list page per type, in the types' order; the
    // tabs then stop at the selected tab's colour, a hidden string that Color.parseColor refuses.
    @Test
    fun loadedItemsMakeOnePagePerType() {
        val fragment = open()

        val stop = runCatching {
            fragment.mainViewModel.selectedItems.value = ImageList2(
                listOf(
                    WallpaperItem(imgSort = "1", typeSort = "2", type = "shoes"),
                    WallpaperItem(imgSort = "1", typeSort = "1", type = "hats"),
                    WallpaperItem(imgSort = "2", typeSort = "1", type = "hats"),
                )
            )
        }.exceptionOrNull()

        assertEquals(listOf("hats", "shoes"), fragment.mainViewModel.typeNames.value)
        assertEquals(2, fragment.pageList.count { it is ProductListFragment })
        assertEquals(2, fragment.binding.viewPager.adapter!!.itemCount)
        val header = fragment.binding.maskLayout.layoutParams as AppBarLayout.LayoutParams
        assertEquals(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL, header.scrollFlags)
        assertTrue(stop is IllegalArgumentException)
    }

    // A tap on the event strip asks for the H5 draw service, whose route is a hidden string that ARouter refuses.
    @Test
    fun eventStripAsksForTheDrawService() {
        val fragment = open()

        val stop = runCatching { fragment.binding.eventLayout.root.performClick() }.exceptionOrNull()

        assertTrue(stop is HandlerException)
    }

    // While the ad cards load, the page shows its spinner and loading text; once their data comes, both go.
    @Test
    fun adCardDataHidesTheLoadingState() {
        val fragment = open()

        fragment.mainViewModel.showAdCard.value = ViewEvent.Loading
        assertEquals(View.VISIBLE, fragment.binding.progressBar.visibility)
        fragment.mainViewModel.showAdCard.value = ViewEvent.OnData(emptyList<Any>())
        assertEquals(View.GONE, fragment.binding.progressBar.visibility)
        assertEquals(View.GONE, fragment.binding.tvLoadingText.visibility)
    }
}
