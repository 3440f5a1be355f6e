package app.appmanager.installtime

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.manager.AppManagerActivity
import app.modules.cleanup.core.R
import app.state.model.SelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUsageFragmentTest {

    // Nothing in the app shows this page (AppManagerActivity drops the usage tab: tags.removeAt(0)); its adapter
    // casts its activity to AppManagerActivity, so it runs there, after that onCreate's stop at the hidden toolbar
    // colour. It lists the shared
    // selection by last use; app rows can't be made (AppItemInfo parses a hidden UUID, see AppSizeFragmentTest),
    // so the page shows an empty list, registered under key 1.
    @Test
    fun showsTheSharedSelectionInItsList() {
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java)
        assertThrows(IllegalArgumentException::class.java) { controller.create() } // hidden toolbar colour
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AppUsageFragment()).commitNow()
        controller.start()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.rv_appList)!!
        assertEquals(0, list.adapter!!.itemCount)
        assertSame(list.adapter, ViewModelProvider(activity).get(SelectionViewModel::class.java).entriesById[1])
    }
}
