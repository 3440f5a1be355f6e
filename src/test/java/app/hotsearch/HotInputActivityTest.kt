/*
 * Drives the hot-search input page under Robolectric. search() builds and sets up the activity,
 * types a word and fires the keyboard action. Each test first sets
 * UploadConfig.instance.listeners, which is where the page's search address comes from. It then
 * checks which activity was started and whether the page finishes.
 */
package app.hotsearch

import app.callback.Result
import app.log.upload.UploadConfig
import app.share.model.ShareConfig
import app.web.WebViewActivity
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HotInputActivityTest {

    private fun search(word: String): HotInputActivity {
        val activity = Robolectric.buildActivity(HotInputActivity::class.java).setup().get()
        activity.binding.inputEdit.setText(word)
        // The action code 3 is EditorInfo.IME_ACTION_SEARCH, so this acts like pressing the
        // keyboard's search key rather than calling a page method directly.
        activity.binding.inputEdit.onEditorAction(3)
        return activity
    }

    // A word searched from the keyboard opens the web page on the search address with the word appended.
    @Test
    fun searchingAWordOpensTheWebPageWithIt() {
        // A Result with code 0 whose ShareConfig carries the search address in extra; the word is
        // expected to be appended after it.
        UploadConfig.instance.listeners.value = Result(0, null, ShareConfig("app").apply { extra = "https://s.example.com/?q" })

        val activity = search("weather")

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val url = started.getStringExtra(oOOOOoOO.oooOOo0o(byteArrayOf(), 43))!!
        // Only the prefix and the suffix are checked, so whatever the page puts between the
        // address and the word is not pinned.
        assertTrue(url.startsWith("https://s.example.com/?q") && url.endsWith("weather"))
        assertTrue(activity.isFinishing)
    }

    // Without a search address the search is refused with a toast and the input page stays.
    @Test
    fun withoutASearchAddressTheSearchIsRefused() {
        // Code 1 with a message and no payload, so the page has no address to search with.
        UploadConfig.instance.listeners.value = Result(1, "no config")

        val activity = search("weather")

        // nextStartedActivity pops Robolectric's queue of started intents; null means nothing was
        // launched.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertNotNull(ShadowToast.getLatestToast())
        assertTrue(!activity.isFinishing)
    }
}
