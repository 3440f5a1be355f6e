package app.web

import android.content.Intent
import android.webkit.WebSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.util.text.crypto.impl.StringDecoder

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private fun intent(url: String) = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
        .putExtra(StringDecoder.decode(byteArrayOf(), 105), "News")
        .putExtra(StringDecoder.decode(byteArrayOf(), 55), url)

    // The web page shows the title of its intent and loads its URL in the page's web view, which loads no plain-HTTP
    // content into a secure page.
    @Test
    fun loadsTheUrlOfItsIntent() {
        val url = "https://example.com/news/1"
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent(url)).setup().get()

        assertEquals("News", activity.binding.titleView.text.toString())
        assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.binding.webView.settings.mixedContentMode)
    }

    // Without a URL there is nothing to show: the page closes itself.
    @Test
    fun closesWithoutAUrl() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent("")).create().get()

        assertTrue(activity.isFinishing)
    }
}
