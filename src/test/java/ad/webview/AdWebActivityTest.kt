package ad.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.FrameLayout
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdWebActivityTest {

    // The H5 game page opens the page its intent names in a web view inside its web-view container.
    @Test
    fun gamePageLoadsTheUrlOfItsIntent() {
        val url = "https://example.com/game"
        val intent = Intent(RuntimeEnvironment.getApplication(), AdWebActivity::class.java).setData(Uri.parse(url))

        val activity = Robolectric.buildActivity(AdWebActivity::class.java, intent).setup().get()

        val container = activity.findViewById<FrameLayout>(R.id.webViewContainer)!!
        val webView = container.getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}
