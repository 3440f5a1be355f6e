/*
 * Checks the about page, built through its ARouter route. A skin value is stored first, and then
 * the page is attached to a plain FragmentActivity. Its list is measured and laid out by hand so
 * that row view holders exist to inspect.
 */
package app.about.feed

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common.base.ui.view.adapter.BindingViewHolder
import app.common.stats.event.AppInfo
import app.open.main.databinding.OpenItemAboutOpt2Binding
import app.storage3.KeyValueStore
import com.alibaba.android.arouter.launcher.ARouter
import lib.text.cipher.codec.TextCipher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    // The about page lists its four rows, the first with the app's version, and names the stored skin in its skin row.
    @Test
    fun showsTheVersionRowAndTheStoredSkin() {
        // The skin value is written before the page is created, so the skin row can read it when
        // it binds.
        KeyValueStore.holder.value.kv.encode(TextCipher.decode(byteArrayOf(), 220), "3")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/open/fragment/about").navigation() as AboutFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idling the main looper runs any work the page posted while it was being attached.
        shadowOf(Looper.getMainLooper()).idle()

        val list = page.binding.recyclerView
        // A RecyclerView creates view holders only once it is laid out. An exact 480 by 800 size
        // gives the rows room, so position 0 gets a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals(4, list.adapter!!.itemCount)
        val version = (list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as OpenItemAboutOpt2Binding
        assertEquals(TextCipher.decode(byteArrayOf(), 0), version.tvAboutTitle.text.toString())
        assertEquals("v" + AppInfo.versionName, version.tvAboutValue.text.toString())
        assertEquals(View.VISIBLE, page.binding.layoutSkin.visibility)
        assertEquals(TextCipher.decode(byteArrayOf(), 153), page.binding.tvSkinValue.text.toString())
    }
}
