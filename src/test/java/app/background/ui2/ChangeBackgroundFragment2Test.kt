package app.background.ui2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.result.swapgender.ChangeBgMainViewModel
import app.feature.core.tabs.databinding.ChangeBgActivityMainBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ChangeBackgroundFragment2Test {

    // Offline, the tabs page shows its no-network notice; the category names it is given become its tabs, each with
    // a list page; a tap on the notice once online hides it. (The pages read their category under another hidden key
    // than the one the tabs page writes, so the pager is not laid out here.)
    @Test
    fun showsTheNoticeOfflineThenOneTabAPagePerCategory() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val fragment = ARouter.getInstance().build("/change/background/bg").navigation() as ChangeBackgroundFragment2
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding as ChangeBgActivityMainBinding
        assertEquals(View.VISIBLE, binding.networkStatusView.visibility)

        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
            .typeNames.value = listOf("sky", "sea")
        assertEquals(listOf("sky", "sea"), (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text })
        assertEquals(2, fragment.backgroundItems.size)
        assertEquals(2, binding.viewPager.adapter!!.itemCount)

        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        binding.networkStatusView.performClick()
        assertEquals(View.GONE, binding.networkStatusView.visibility)
    }
}
