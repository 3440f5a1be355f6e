package app.camera.adview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.callback.BiCallback
import app.router.core.tooltip.Tooltip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraAdViewHolderTest {

    // The camera ad card is filled from its ad as BaseViewFactory fills every ad card: title, body and call to
    // action, the ad's media in the media container, a click on the click area goes to the ad, and the filled
    // views are handed to the ad once the card is on screen.
    @Test
    fun cardIsFilledFromItsAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val media = View(activity)
        val tooltip = Tooltip(0, "Title", "Install", media, 0, null, "Body", "", null)
        var clicks = 0
        tooltip.clickListener = View.OnClickListener { clicks++ }
        val handed = mutableListOf<View>()
        tooltip.anchorViews = BiCallback<ViewGroup, MutableList<View>> { _, views -> handed += views }
        val group = FrameLayout(activity)
        val row = CameraAdViewHolder()

        group.addView(row.createView(activity, group, tooltip))
        row.binding.clickView.performClick()
        activity.setContentView(group)

        assertEquals("Title", row.binding.titleText.text.toString())
        assertEquals("Body", row.binding.bodyText.text.toString())
        assertEquals("Install", row.binding.callToActionText.text.toString())
        assertSame(row.binding.mediaContainer, media.parent)
        assertEquals(1, clicks)
        assertEquals(5, handed.size)
    }
}
