/*
 * Checks the RemoteViews factory of HotSearchWidgetService against the static state held by
 * BalanceWidgetProvider: one keyword row, then the empty row at index 1. Each RemoteViews is
 * applied into a plain FrameLayout so that its TextViews can be read.
 */
package app.widget2

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.news.databinding.HotWidgetIds
import app.share.model.ShareItem
import app.widget.BalanceWidgetProvider
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HotSearchWidgetServiceTest {

    // The hot-news widget's list takes its rows from the service: each keyword of the widget's state numbered, and
    // past the keywords the empty row that says why (page 2: no news).
    @Test
    fun rowsShowTheKeywordsThenTheEmptyRow() {
        val context = RuntimeEnvironment.getApplication()
        // The state is static and shared, so it is filled in before the service makes its factory.
        BalanceWidgetProvider.getState().apply {
            items = listOf(ShareItem().apply { imagePath = "weather" })
            page = 2
        }
        val service = Robolectric.setupService(HotSearchWidgetService::class.java)
        val factory = service.onGetViewFactory(Intent(context, HotSearchWidgetService::class.java))!!
        // onCreate runs before any getViewAt, as a widget host calls a RemoteViewsFactory.
        factory.onCreate()

        val first = factory.getViewAt(0).apply(context, FrameLayout(context))
        val text = first.findViewById<TextView>(HotWidgetIds.item_hot_text_tv)!!.text.toString()
        // Row 0 reads "1", then the string from oooOOo0o with 106, then the item's imagePath.
        assertEquals("1" + oOOOOoOO.oooOOo0o(byteArrayOf(), 106) + "weather", text)
        val second = factory.getViewAt(1).apply(context, FrameLayout(context))
        val empty = second.findViewById<TextView>(HotWidgetIds.item_empty_tv)!!
        assertEquals(View.VISIBLE, empty.visibility)
        // For page 2 the empty row is shown with the text oooOOo0o gives for 32.
        assertEquals(oOOOOoOO.oooOOo0o(byteArrayOf(), 32), empty.text.toString())
    }
}
