/*
 * Shows search results for a query in a WebView inside the hosting activity. When the activity is
 * created, the query comes from the fragment arguments or, failing that, from the shared search
 * view model. It is handed to the activity-scoped web controller as the pending URL, and a page
 * built from it is loaded; an empty query loads a fixed page instead. Toolbar navigation walks
 * back through web history before leaving the screen, and the WebView is stopped and destroyed
 * with the view.
 */
package app.search.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.search.R
import app.search.databinding.QuavilorLayoutSearchResultBinding
import app.web.browser.WebViewController
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.ext.lazyValue
import app.base.BaseActivity
import app.base.BaseAdFragment

@Route(path = "/quavilor/search/result")
class SearchResultFragment() : BaseAdFragment() {

    /**
     * Fetched from the activity's ViewModelProvider, so other fragments of the same activity share
     * this controller; first access must come after attach, because requireActivity throws before
     * then.
     */
    val webViewController by lazyValue {
        val factory = ViewModelProvider.NewInstanceFactory()
        val viewModel = ViewModelProvider(
            requireActivity(),
            factory
        ).get(WebViewController::class.java)
        viewModel
    }

    /**
     * Also activity-scoped, so it sees the query text set by other search screens of the same
     * activity.
     */
    private val searchViewModel by lazyValue {
        val viewModel = ViewModelProvider(
            requireActivity()
        ).get(SearchViewModel::class.java)
        viewModel
    }

    /**
     * Holds the argument query; it stays empty until onActivityCreated reads the arguments.
     */
    var pendingQuery: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val layoutId = R.layout.quavilor__layout_search_result
        val binding = DataBindingUtil.inflate<QuavilorLayoutSearchResultBinding>(inflater, layoutId, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pendingQuery = arguments?.getString(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 4), "").toString()

        (binding as QuavilorLayoutSearchResultBinding).toolbar.setTitle(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 77))

        // The WebView is configured before any URL is given to the controller or loaded below.
        webViewController.setupWebView((binding as QuavilorLayoutSearchResultBinding).webView, "", null, false)

        val initialUrl = searchViewModel.queryText.value?.toString()
            ?: ""

        // A query passed in the arguments takes precedence over the one held by the search view model.
        val finalUrl = if (pendingQuery.isNullOrEmpty()) initialUrl else pendingQuery

        // Stored so the reload button can load the same address again later.
        webViewController.setPendingUrl(finalUrl)

        (binding as QuavilorLayoutSearchResultBinding).reloadButton.setOnClickListener {
            webViewController.loadPendingUrl((binding as QuavilorLayoutSearchResultBinding).webView)
        }

        (binding as QuavilorLayoutSearchResultBinding).webView.loadUrl(
            if (finalUrl.isEmpty()) oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 108)
            else oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOooO(byteArrayOf(), 26, StringBuilder(), finalUrl)
        )
    }

    override fun setupNavigation() {
        (binding as QuavilorLayoutSearchResultBinding).toolbar.setNavigationOnClickListener {
            // Step back in the web history first; leave the page only when there is none.
            val webView: WebView? = (binding as QuavilorLayoutSearchResultBinding).webView
            // With pages A then B visited, a tap returns to A; a second tap finds no history and
            // leaves the screen.
            val wentBack = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!wentBack) {
                (activity as? BaseActivity<*>)?.navigateBack()
            }
        }
    }

    override fun setupEmptyState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from teardown is swallowed, so view destruction still completes.
        try {
            (binding as QuavilorLayoutSearchResultBinding).webView.stopLoading()
            (binding as QuavilorLayoutSearchResultBinding).webView.destroy()
        } catch (e: Exception) {
        }
    }

    companion object
}
