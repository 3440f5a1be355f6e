/*
 * Checks the account page HomeDetailFragment. It lists the user that RemoteLoader holds, and its
 * log-out button clears that user, finishes the activity and deletes a row from the "mine" table
 * of MyDatabase. The row is inserted and the user posted before the fragment is attached, so the
 * page finds both when it is shown.
 */
package mine.fragment.detail

import android.content.ContentValues
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.login.remote.RemoteLoader
import app.wechat.oauth.OAuthToken
import com.alibaba.android.arouter.launcher.ARouter
import com.app.modules.mine.bean.DetailItem
import com.guard.text.runtime.core.StringDecoder
import com.gyandroidek.bcctsccl.R
import com.storage.local.room.database.core.MyDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeDetailFragmentTest {

    // The account page lists the signed-in user's name and city; log-out clears the sign-in and the stored
    // record, and closes the page.
    @Test
    fun accountPageShowsTheUserAndLogsOut() {
        // The key of the row that log-out must delete, from StringDecoder.decode with 208. The
        // same value is used below to count the rows.
        val key = StringDecoder.decode(byteArrayOf(), 208)
        MyDatabase.instance.writableDatabase.insert("mine", null,
            ContentValues().apply { put("record_key", key); put("record_value", "x") })
        val user = OAuthToken().apply { nickname = "Ann"; city = "Oslo"; sex = 2 }
        RemoteLoader.instance.results.value = user
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/mine/fragment/home_detail").navigation() as HomeDetailFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling runs the posted work that fills the adapter before its items are read.
        ShadowLooper.idleMainLooper()

        val rows = fragment.adapter.items.map { (it as DetailItem).value }
        // Only rows 1 and 3 are checked, for the name and the city. The other rows are not
        // asserted.
        assertEquals(listOf("Ann", "Oslo"), listOf(rows[1], rows[3]))
        val list = fragment.binding.recyclerView
        list.measure(0, 0)
        // The laid-out list creates the holder for position 1. Without the layout,
        // findViewHolderForAdapterPosition would have nothing to return.
        list.layout(0, 0, 1080, 1920)
        assertEquals("Ann", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.value)!!.text)

        fragment.binding.btnLogout.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(RemoteLoader.instance.results.value)
        assertTrue(activity.isFinishing)
        // the record is deleted on the io scheduler
        val count = {
            MyDatabase.instance.readableDatabase.rawQuery("SELECT COUNT(*) FROM mine WHERE record_key = ?", arrayOf(key))
                .use { it.moveToFirst(); it.getInt(0) }
        }
        // The loop polls every 20 ms for at most 5 seconds. The last assert fails if the row
        // outlives that wait.
        val end = System.currentTimeMillis() + 5000
        while (count() > 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(0, count())
    }
}
