/*
 * Opens the wallpapers tab with no active network and checks the offline layout. It then feeds a
 * wallpaper list straight into wallpaperViewModel.wallpapers and checks the tabs built from it.
 * Each step idles the main looper, so posted work and LiveData observers run before the
 * assertions.
 */
package app.module.common.wallpaper.ui.main

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.image.api.ImageList
import app.image.api.ImageMeta
import com.app.main.home.tab.page.FourthTabModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WallpaperMainFragmentTest {

    // Offline, the wallpapers tab shows its retry box instead of the tab strip; the loaded wallpapers give one tab
    // per type, in the types' order, the first one selected.
    @Test
    fun wallpapersTabMakesOneTabPerTypeAndShowsRetryOffline() {
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the fragment find no connection when it starts, which
        // selects the retry box and a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FourthTabModule().createFragment() as WallpaperMainFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, fragment.binding.tabsContainer.visibility)
        assertEquals(View.GONE, fragment.binding.tabsScroll.visibility)
        assertEquals(View.GONE, fragment.binding.contentContainer.visibility)
        assertNotNull(ShadowToast.getLatestToast())

        // meta's second argument orders the types: City has 1 and Lake has 2, so City comes first
        // even though Lake is listed first.
        fun meta(sort: String, typeSort: String, type: String) =
            ImageMeta(sort, typeSort, "$type $sort", type, "u$sort", "p$sort", "jpg", "1", "2")
        // Three images of two types give two tabs, and ownedWallpapers is expected to hold two
        // entries as well.
        fragment.wallpaperViewModel.wallpapers.value =
            ImageList(listOf(meta("1", "2", "Lake"), meta("2", "1", "City"), meta("3", "2", "Lake")))
        ShadowLooper.idleMainLooper()

        val tabs = fragment.binding.tabLayout
        assertEquals(listOf("City", "Lake"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, fragment.ownedWallpapers.size)
        // The first tab is selected, so its name shows in the custom view's select text.
        val title = tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(com.gyandroidek.bcctsccl.R.id.tab_custom_text_select)!!
        assertEquals("City", title.text.toString())
    }
}
