/*
 * Exercises the per-app notification settings page against fake installed packages. The list is
 * sorted by label, and an app that is switched off is written to MMKV. Turning the master switch
 * off empties the list; turning it back on rebuilds the list with the stored choice applied. MMKV
 * is shared across the whole process, so its keys are cleared first.
 */
package app.notify.cover

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.text.StringDecoder
import app.lottie.helper.MmkvHolder
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifySettingFragmentTest {

    // The page lists the installed apps; an app switched off stays off (kept in MMKV) when the cleaner is turned off
    // (the list empties) and on again (the list is read anew).
    @Test
    fun appSwitchedOffStaysOffAcrossTheCleanerSwitch() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Clears the master-switch key and the key that holds the switched-off apps, so an earlier
        // run cannot leave either one set.
        MmkvHolder.mmkv.value.remove("notify_setting_enabled").remove(StringDecoder.decode(byteArrayOf(), 246))
        listOf("com.example.mail" to "Mail", "com.example.chat" to "Chat").forEach { (pkg, label) ->
            val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            // The packages are installed in mail, chat order; the expected list puts chat first,
            // so the page orders by label.
            shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        }
        val page = NotifySettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.notify_setting_list)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        // The recycler's data is read directly; the measure and layout above are only needed for
        // the row click that follows.
        assertEquals(listOf("Chat", "Mail"), page.recycler().data.map { it.label })

        // After sorting, position 1 is Mail; clicking its switch turns it off, and the string
        // stored under the cleared key then contains its label.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.notify_app_switch)!!.performClick()
        assertTrue(MmkvHolder.mmkv.value.decodeString(StringDecoder.decode(byteArrayOf(), 246))!!.contains("Mail"))

        val toggle = page.requireView().findViewById<CompoundButton>(R.id.notify_setting_switch)!!
        toggle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Off means the switch is unchecked and the adapter holds no rows.
        assertEquals(false to 0, toggle.isChecked to list.adapter!!.itemCount)

        toggle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, toggle.isChecked)
        // The list read anew marks Mail as unselected from the stored string, while Chat stays
        // selected.
        assertEquals(listOf("Chat" to true, "Mail" to false), page.recycler().data.map { it.label to it.selected })
    }
}
