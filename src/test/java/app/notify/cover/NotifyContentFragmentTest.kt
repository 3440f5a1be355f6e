/*
 * Drives the notification cleaner's list page through three paths. The first removes one row by
 * position. The second follows a live notification from the listener service into the list and out
 * again on clean. The third uses the batch-delete button on a partial and then a full selection.
 * Each test opens a new page through openPage, which goes through the tab module's factory, so the
 * page under test is the one that tab shows. Rows are measured and laid out by hand because view
 * holders only exist after a layout pass.
 */
package app.notify.cover

import android.app.Notification
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import app.notification.NotificationMonitor
import app.notification.store.NotificationStore
import app.main.notify.feature.tools.notification.manager.ui.model.Notification as Entry
import com.app.main.home.tab.page.TwentiethTabModule
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyContentFragmentTest {

    /**
     * Builds a host activity, attaches the page and drains the main looper, so the page's view,
     * binding and observers are in place before a test touches them.
     */
    private fun openPage(): NotifyContentFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TwentiethTabModule().createFragment() as NotifyContentFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    // A row's remove action (by position): that notification leaves the list and the kept notifications.
    @Test
    fun removingARowDropsItsNotification() {
        val page = openPage()
        val chat = Entry("1|chat", "com.example.chat", "Ann", "Hi", 1L)
        val mail = Entry("2|mail", "com.example.mail", "Bob", "Invoice", 2L)
        // Seeds the shared store with two entries. The remove action must change the store as well
        // as the adapter, and both assertions check this.
        NotificationStore.reset(listOf(chat, mail))

        // Position 0 is the chat entry, so only the mail entry should remain.
        RemoveItemAction(page).invoke(0)
        assertEquals(listOf(mail), page.adapter.items)
        assertEquals(listOf(mail), NotificationStore.current)
    }

    // Tab 20's page: the listener connects with nothing showing (empty view), an app posts a notification, the
    // page lists it; selected and cleaned, it leaves the list and the clean view shows.
    @Test
    fun aPostedNotificationIsListedAndCleaned() {
        val page = openPage()
        val activity = page.requireActivity()
        val screen = page.getBinding()
        val monitor = Robolectric.setupService(NotificationMonitor::class.java)

        // Connecting with no active notifications leaves the list empty, which is why the empty
        // view shows.
        monitor.onListenerConnected()
        assertEquals(View.VISIBLE, screen.emptyLayout.visibility)

        val posted = NotificationCompat.Builder(activity, "chat").setContentTitle("Ann").setContentText("See you at 5")
            .setSmallIcon(android.R.drawable.sym_def_app_icon).build()
        monitor.onNotificationPosted(StatusBarNotification("com.example.chat", "com.example.chat", 1, null, 1000, 0,
            posted, Process.myUserHandle(), null, 1L))
        val list = screen.contentList
        // The exact 1080 by 1600 measure and layout create the view holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        assertEquals(View.VISIBLE, screen.contentLayout.visibility)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ann", row.findViewById<TextView>(R.id.title)!!.text.toString())

        // A tap on the row's container selects the row; the clean button then removes the selected
        // rows, here the only one.
        row.findViewById<View>(R.id.container)!!.performClick()
        screen.cleanButton.performClick()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.emptyLayout.visibility)
        assertEquals(View.VISIBLE, screen.cleanContainer.visibility)
    }

    // The batch-delete button: with part of the list selected, the selected rows leave it and the page is told the
    // selection changed; with all of it selected, the clean view shows instead.
    @Test
    fun batchDeleteRemovesTheSelectedRowsOrShowsTheCleanViewForAll() {
        val page = openPage()
        val screen = page.getBinding()
        val chat = Entry("1|chat", "com.example.chat", "Ann", "Hi", 1L)
        val mail = Entry("2|mail", "com.example.mail", "Bob", "Invoice", 2L)
        // Both entries go straight into the adapter and are all selected, bypassing the store.
        page.adapter.setList(listOf(chat, mail))
        page.adapter.selectAll()
        val list = screen.contentList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        // Tapping row 0 toggles chat off, which leaves only mail selected; that is why chat is the
        // one left after the delete.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container)!!.performClick()

        // With part of the list selected, the listener drops the selected rows and sets the view
        // model's flag to true instead of showing the clean view.
        BatchDeleteListener(page).onClick(screen.cleanButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(chat), page.adapter.items)
        assertEquals(true, page.requireViewModel().listeners.value)
        assertEquals(View.GONE, screen.cleanContainer.visibility)

        // Second round: selecting the one remaining row makes the selection cover the whole list,
        // so the items are kept and the clean view shows.
        page.adapter.selectAll()
        BatchDeleteListener(page).onClick(screen.cleanButton)
        assertEquals(listOf(chat), page.adapter.items)
        assertEquals(View.VISIBLE, screen.cleanContainer.visibility)
    }
}
