package ad.webview

import ad.draw.WebDraw
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdWebActivityTest {

    // The H5 game page, opened as PlayH5Router opens it, answers its game: a banner spot asked at (0, 0) clears
    // the web view's ad views, and the game's close finishes the page.
    @Test
    fun gameClearsItsBannerSpotAndClosesThePage() {
        val activity = Robolectric.buildActivity(AdWebActivity::class.java).setup().get()
        val webView = activity.findViewById<FrameLayout>(R.id.webViewContainer)!!.getChildAt(0) as WebView
        webView.addView(View(activity))
        val listener = AdWebActivity.WebAdListener(activity, WebDraw(activity))

        listener.openMsgAd("banner", 0, 0, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, webView.childCount)
        assertEquals("banner", listener.adUrl)

        listener.onDrawClose()
        assertTrue(activity.isFinishing)
    }
}
