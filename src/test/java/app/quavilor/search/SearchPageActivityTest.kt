/*
 * Drives SearchPageActivity under Robolectric. Launched with a page-path extra, it shows a
 * SearchResultFragment in the content container. A search through the SearchViewModel replaces
 * that fragment with a new one whose WebView loads a URL ending in the query. Launched without the
 * extra, it finishes during setup.
 */
package app.quavilor.search

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.page.base.PageBaseActivity
import app.search.databinding.QuavilorLayoutSearchResultBinding
import app.search.viewmodel.SearchResultFragment
import app.search.viewmodel.SearchViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchPageActivityTest {

    // The search page opens on its routed result page; a searched word shows a new result page that loads it.
    @Test
    fun searchingAWordShowsItsResultPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchPageActivity::class.java)
            .putExtra(PageBaseActivity.EXTRA_PAGE_PATH, "/quavilor/search/result")
        // setup() takes the activity through create, start and resume, so the routed fragment is
        // attached before the lookup.
        val activity = Robolectric.buildActivity(SearchPageActivity::class.java, intent).setup().get()
        val first = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(first is SearchResultFragment)

        // ViewModelProvider keyed on the activity returns the activity-scoped SearchViewModel
        // instance.
        ViewModelProvider(activity).get(SearchViewModel::class.java).search("weather", activity)
        // Idling the main looper runs the posted fragment transaction and the WebView load before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val result = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchResultFragment
        // This is an identity check, so reusing the first fragment would fail it.
        assertTrue(result !== first)
        val webView = (result.binding as QuavilorLayoutSearchResultBinding).webView
        // Only the suffix is checked, so the URL's prefix is not fixed by this test.
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("weather"))
    }

    // Opened without a page to show, the search page closes.
    @Test
    fun closesWithoutAPage() {
        val activity = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
    }
}
