package app.appmanager.installtime

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.manager.AppManagerActivity
import app.modules.cleanup.core.R
import app.state.model.SelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInstallTimeFragmentTest {

    // Added to AppManagerActivity as its pager would (its onCreate stops at the hidden toolbar colour first), the
    // install-time page lists the activity's shared selection, registered under key 3; so does the usage page under
    // key 1 (nothing in the app shows it: AppManagerActivity drops the usage tab, tags.removeAt(0); its adapter casts
    // its activity to AppManagerActivity). App rows can't be made (AppItemInfo parses a hidden UUID, see
    // AppSizeFragmentTest), so both lists are empty. Leaving the install-time page and coming back keeps its one
    // package receiver. A page that was shown and is then removed no longer watches the search text (the activity's
    // own resume stops at a hidden string, so the page is resumed as the activity's resume would do it).
    @Test
    fun showsTheSharedSelectionInItsList() {
        for ((page, key) in listOf(AppInstallTimeFragment() to 3, AppUsageFragment() to 1)) {
            val controller = Robolectric.buildActivity(AppManagerActivity::class.java)
            assertThrows(IllegalArgumentException::class.java) { controller.create() } // hidden toolbar colour
            val activity = controller.get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            controller.start()
            shadowOf(Looper.getMainLooper()).idle()

            val list = activity.findViewById<RecyclerView>(R.id.rv_appList)!!
            assertEquals(0, list.adapter!!.itemCount)
            assertSame(list.adapter, ViewModelProvider(activity).get(SelectionViewModel::class.java).entriesById[key])
            if (page is AppInstallTimeFragment) {
                controller.stop().start()
                val receivers = shadowOf(activity.application).registeredReceivers.map { it.broadcastReceiver }
                assertEquals(1, receivers.count { it is AppInstallTimeFragment.PackageChangeReceiver })
            }
            page.onResume()
            activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
            assertFalse(ViewModelProvider(activity).get(SelectionViewModel::class.java).messageLive.hasObservers())
        }
    }
}
