package ads.render.binder.view

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.router.core.tooltip.Tooltip
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerNativeAdViewTest {

    // The banner ad view inflates its layout, then colours the title with a hidden colour text: its placeholder is
    // no colour, so the banner stops there.
    @Test
    fun bannerStopsAtItsHiddenTitleColour() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val group = FrameLayout(activity)
        val ad = Tooltip(0, "Fresh coffee", "Order", View(activity), 0, null, "", "", null)
        val factory = BannerNativeAdView(true)

        assertThrows(IllegalArgumentException::class.java) { factory.createView(activity, group, ad) }
        assertNotNull(factory.binding.titleView)
    }
}
