/*
 * Checks that WifiDeviceDetailFragment, built by ARouter with a parcelable list of AuthPair, shows
 * each pair's value in its RecyclerView in list order. The fragment is attached to a set-up
 * FragmentActivity, and the list is measured and laid out by hand so that its rows are created.
 */
package app.wifi.detail.fragment

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.text.decode.internal.StringDecoder
import app.model6.AuthPair
import app.ui.binding.ScenesFragmentNetworkCheckDetailBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiDeviceDetailFragmentTest {

    // The page is opened by its route with the devices' details as an argument (under its hidden key, made by the
    // same call) and lists each detail's value.
    @Test
    fun listsTheDetailsItIsGiven() {
        val details = arrayListOf(AuthPair("ip", "192.168.1.2"), AuthPair("mac", "02:00:00:00:00:01"))
        val page = ARouter.getInstance().build("/scenes/fragment/wifi_device_detail")
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 252), details)
            .navigation() as WifiDeviceDetailFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page as Fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // binding is cast to the page's layout binding to reach its recyclerView.
        val list = (page.binding as ScenesFragmentNetworkCheckDetailBinding).recyclerView
        // Measure specs of 0 are UNSPECIFIED. The 1000 by 1000 layout gives room for both rows, so
        // childCount is 2 here.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Only the values are compared, not the keys "ip" and "mac". Rows must come in the same
        // order as the list.
        assertEquals(details.map { it.value }, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.value_view)!!.text.toString() })
    }
}
