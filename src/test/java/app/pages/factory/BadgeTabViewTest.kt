package app.pages.factory

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.R
import app.pages.model.AbstractPageSource
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BadgeTabViewTest {

    private val source = object : AbstractPageSource() {
        override fun getPageKey() = "news"
        override fun getSource(): Fragment? = null
        override fun getType() = 1
        override fun getIndex() = android.R.drawable.star_on
        override fun observe(): Observable<Fragment> = Observable.empty()
    }.apply { name = "News" }

    @Test
    fun tabShowsItsNameAndEitherTheBadgeNumberOrTheDot() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tab = BadgeTabFactory.instance.transform(activity, null, source) as BadgeTabView
        activity.setContentView(tab)
        tab.setBadge(3)

        val number = tab.findViewById<TextView>(R.id._id_tab_view_text)!!
        val dot = tab.findViewById<View>(R.id._id_tab_view_dot)!!
        assertEquals("News", tab.findViewById<TextView>(R.id._id_tab_view_name)!!.text.toString())
        assertEquals("3" to View.VISIBLE, number.text.toString() to number.visibility)
        assertEquals(View.GONE, dot.visibility)

        tab.setBadge(true)
        assertEquals(View.GONE to View.VISIBLE, number.visibility to dot.visibility)
        tab.setBadge(0)
        assertEquals(View.GONE, number.visibility)
    }
}
