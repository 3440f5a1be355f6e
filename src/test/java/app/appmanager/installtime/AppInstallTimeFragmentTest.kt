package app.appmanager.installtime

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.model5.AppItemInfo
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
class AppInstallTimeFragmentTest {

    // Added to AppManagerActivity as its pager would (its onCreate stops at the hidden toolbar colour first), this
    // page lists the activity's shared selection, newest install first once sorted. An app row carries its install
    // time (codeSize, as AppRepository fills it), but every AppItemInfo parses a hidden UUID ("Invalid UUID
    // string: 206"), so no row can exist: the page shows an empty list, registered under key 3.
    @Test
    fun listsTheSharedSelectionAndStopsAtTheHiddenUuid() {
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java)
        assertThrows(IllegalArgumentException::class.java) { controller.create() } // hidden toolbar colour
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AppInstallTimeFragment()).commitNow()
        controller.start()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.rv_appList)!!
        assertEquals(0, list.adapter!!.itemCount)
        assertSame(list.adapter, ViewModelProvider(activity).get(SelectionViewModel::class.java).entriesById[3])
        val error = assertThrows(IllegalArgumentException::class.java) {
            AppItemInfo("a", "a", activity.getDrawable(android.R.drawable.sym_def_app_icon)!!, "A", 0L, 2_000L, 0L,
                "", false, "1")
        }
        assertEquals("Invalid UUID string: 206", error.message)
    }
}
