package ads.render.binder.view

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.callback.BiCallback
import app.router.core.tooltip.Tooltip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullNativeAdViewTest {

    // A filled native ad is drawn by the full-screen ad view: it inflates its layout, puts the ad's title and action
    // text in, its media view into the media container, and hands its views to the ad for click tracking.
    @Test
    fun bindsTheAdsPartsIntoItsLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val group = FrameLayout(activity)
        activity.setContentView(group)
        val media = View(activity)
        var tracked: List<View>? = null
        val ad = Tooltip(0, "Fresh coffee", "Order", media, 0, null, "", "", null)
        ad.anchorViews = BiCallback { _, views -> tracked = views }

        val factory = FullNativeAdView()
        factory.createView(activity, group, ad)

        assertEquals("Fresh coffee", factory.binding.titleView.text.toString())
        assertEquals("Order", factory.binding.callToActionView.text.toString())
        assertSame(factory.binding.mediaContainer, media.parent)
        assertTrue(tracked!!.containsAll(listOf(factory.binding.titleView, factory.binding.mediaContainer)))
    }
}
