package app.pages.factory

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.R
import app.navigation.drawer.SettingsTool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BadgeTabViewTest {

    // The tab that the factory makes for a page (here the settings tool) shows its name and either the badge number
    // or the dot. Taken off the window and put back, as tab strips do, it still shows one tab with its number.
    @Test
    fun tabShowsItsNameAndEitherTheBadgeNumberOrTheDot() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val source = SettingsTool().apply { name = "Settings" }
        val tab = BadgeTabFactory.instance.transform(activity, null, source) as BadgeTabView
        activity.setContentView(tab)
        tab.setBadge(3)

        fun number() = tab.findViewById<TextView>(R.id._id_tab_view_text)!!
        fun dot() = tab.findViewById<View>(R.id._id_tab_view_dot)!!
        assertEquals("Settings", tab.findViewById<TextView>(R.id._id_tab_view_name)!!.text.toString())
        assertEquals("3" to View.VISIBLE, number().text.toString() to number().visibility)
        assertEquals(View.GONE, dot().visibility)

        activity.setContentView(View(activity))
        activity.setContentView(tab)
        assertEquals(1, tab.childCount)
        assertEquals("3" to View.VISIBLE, number().text.toString() to number().visibility)

        tab.setBadge(true)
        assertEquals(View.GONE to View.VISIBLE, number().visibility to dot().visibility)
        tab.setBadge(0)
        assertEquals(View.GONE, number().visibility)
    }
}
