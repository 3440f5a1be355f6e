package app.junk.detail.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.callback.MediaInfo
import app.callback.MenuItem
import app.databinding3.ResourceIds
import com.alibaba.android.arouter.launcher.ARouter
import common.holder.FragmentHolder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JunkDetailFragmentTest {

    // The junk detail page lists the scan's junk by category, all checked; a group's check box unchecks its
    // apps and the total follows; the clean button hands the checked files on and closes the page.
    // (The scan results come under the key the page reads; the header that scans stores them under another
    // hidden key.)
    @Test
    fun listsTheJunkByCategoryAndHandsTheCheckedFilesOn() {
        fun file(pkg: String, category: Int, size: Long) = MediaInfo(title = pkg, trackNumber = category, sizeBytes = size)
        val game = MenuItem(1, "Game", "com.example.game", null, 130, null, mutableListOf(file("com.example.game", 1, 100), file("com.example.game", 4, 30)))
        val notes = MenuItem(1, "Notes", "com.example.notes", null, 7, null, mutableListOf(file("com.example.notes", 1, 7)))
        FragmentHolder.instance = FragmentHolder(mapOf(oOOOOoOO.oooOOo0o(byteArrayOf(), 131) to mutableListOf(game, notes)))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation() as JunkDetailFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment as Fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val model = fragment.viewModel
        assertEquals(listOf(107L, 30L), model.scenes.map { it.size })
        assertEquals(listOf(2, 1), model.scenes.map { it.items!!.size })
        assertEquals(137L, model.totalSize.value)

        val list = fragment.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<android.view.View>(ResourceIds.item_check_iv)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30L, model.totalSize.value)

        fragment.binding.cleanButton.performClick()
        val handedOn = FragmentHolder.instance!!.load(oOOOOoOO.oooOOo0o(byteArrayOf(), 183)) as List<*>
        assertEquals(listOf(30L), handedOn.map { (it as MediaInfo).sizeBytes })
        assertTrue(activity.isFinishing)
    }
}
