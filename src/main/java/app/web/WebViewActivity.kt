/*
 * Shows one web page in a WebView, with a title bar, loading and progress indicators, an error
 * view and a sized ad below the page. Callers go through Launcher.startActivity, which puts the
 * title, URL and mode in the intent and keeps the result callback in a companion field. initData
 * reads the title, URL and mode extras, configures the WebView and asks the NewsWebHolder view
 * model to open the URL, while initObserver binds the view model's LiveData to views. On destroy
 * the WebView is detached and destroyed, and the stored callback receives true before being
 * cleared.
 */
package app.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.widget.BalanceWidgetProvider
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import app.callback.ValueCallback2
import app.ad.mapper.base.binding.BaseVmActivity
import sdk.core.common.support.ad.AdContainer
import app.ads.loader.AdManager
import sdk.core.common.support.log.error
import sdk.core.common.support.log.info
import app.log.upload.DefaultLogger
import app.log.upload.UploadConfig
import sdk.core.news.web.R
import sdk.core.news.web.databinding.WebPageViews
import sdk.core.news.web.page.ad.NewsAdListener
import sdk.core.news.web.page.browser.AdResultCallback
import app.news.web.CloseClickListener
import app.news.web.DownloadStartListener
import app.news.web.InverseVisibilityObserver
import app.news.web.LoadingVisibilityObserver
import app.news.web.NewsChromeClient
import app.news.web.NewsWebHolder
import app.news.web.NewsWebViewClient
import app.news.web.PageZoomObserver
import app.news.web.ProgressObserver
import app.news.web.ReloadClickListener
import app.news.web.RetryClickListener
import app.news.web.TitleObserver
import app.widget.hot.WidgetUpdater
import sdk.util.text.crypto.impl.StringDecoder

class WebViewActivity : BaseVmActivity<WebPageViews, NewsWebHolder>() {
    /**
     * Read in initData; a value of 2 also clears the balance widget status and refreshes the
     * widget.
     */
    @JvmField
    var mode = 0

    @JvmField
    var title = ""

    /**
     * An empty value makes initData log an error and finish before any WebView setup.
     */
    @JvmField
    var url = ""

    override fun getLayoutId() = R.layout.news_activity_nd
    override fun createViewModel() = ViewModelProvider(this).get(NewsWebHolder::class.java)

    override fun initData(savedInstanceBundle: Bundle?) {
        // The intent may be null, so each missing extra falls back to an empty title, an empty URL
        // or mode 0.
        title = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 105)) ?: ""
        url = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 55)) ?: ""
        mode = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 31), 0) ?: 0

        val logger = DefaultLogger
        logger.info(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 88),
            StringDecoder.decode(byteArrayOf(), 67) + title + oOOOOoOO.oooOOo0o(byteArrayOf(), 2) + url +
                oOOOOoOO.oooOOo0o(byteArrayOf(), 61) + mode
        )

        // With no URL there is nothing to load, so the activity closes and the return skips all
        // later setup.
        if (url.isEmpty()) {
            logger.error(oOOOOoOO.oooOOo0o(byteArrayOf(), 255), StringDecoder.decode(byteArrayOf(), 55))
            finish()
            return
        }
        binding.titleView.text = title

        if (mode == 2) {
            BalanceWidgetProvider.setStatus("")
            WidgetUpdater.update()
        }

        val webView = binding.webView
        val settings = webView.settings
        // JavaScript and DOM storage are on for page scripts, file access is off, and mixed
        // content is never allowed, so a secure page will not load insecure subresources.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 243)
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // The clients are set before openUrl so the first load already goes through them; both
        // receive the view model.
        webView.webViewClient = NewsWebViewClient(viewModel)
        webView.webChromeClient = NewsChromeClient(viewModel)
        webView.setDownloadListener(DownloadStartListener.INSTANCE)

        viewModel.openUrl(binding.webView, url)

        val adContainer = binding.webContainer
        val adKey = StringDecoder.decode(byteArrayOf(), 60)
        // Loads an ad into the web container with the size arguments 360 and 0, reporting through
        // NewsAdListener and AdResultCallback.
        AdManager.getInstance().loadSizedAd(
            adKey,
            AdContainer.from(adContainer),
            this,
            NewsAdListener(),
            360,
            0,
            AdResultCallback
        )
    }

    override fun initObserver() {
        // With this activity as lifecycle owner, each observer stops receiving updates once the
        // activity is destroyed.
        UploadConfig.instance.listeners.observe(this, PageZoomObserver(this))

        viewModel.pageTitle.observe(this, TitleObserver(this))

        viewModel.isLoading.observe(this, LoadingVisibilityObserver(this))

        viewModel.loadProgress.observe(this, ProgressObserver(this))

        viewModel.isPageReady.observe(this, InverseVisibilityObserver(this))
    }

    override fun initListener() {
    }

    fun goBackOrFinish() {
        // Back walks the WebView history first and closes the activity only when no earlier page
        // remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // The WebView is removed from its parent before destroy so it is detached when destroyed.
        binding.webView.parent?.let { parent ->
            if (parent is ViewGroup) {
                parent.removeView(binding.webView)
            }
        }
        binding.webView.destroy()
        super.onDestroy()
        // The callback is shared, so it fires with true here and is cleared so a later destroy
        // without a new launch does not fire it again.
        resultCallback?.run { accept(true) }
        resultCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Forwarding the lifecycle pauses the WebView's processing while the activity is in the
        // background.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    @Suppress("DEPRECATION")
    override fun initView() {
        // The status bar becomes transparent and content is laid out behind it.
        super.initView()
        window.run {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.run {
                // On P and above content also extends into short-edge display cutouts.
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning the attributes back is what applies the changed cutout mode to the
                // window.
                window.attributes = this
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and above this replaces the flags set above, dropping LAYOUT_STABLE and
            // requesting a light status bar with dark icons.
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // The error view starts hidden.
        binding.errorView.webContainer.visibility = View.GONE

        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.reloadButton.setOnClickListener(RetryClickListener(this))
        binding.errorView.webContainer.setOnClickListener(ReloadClickListener(this))
    }

    companion object Launcher {
        /**
         * One slot shared by all instances: the latest startActivity call overwrites it, and
         * onDestroy invokes and then clears it.
         */
        @JvmField
        var resultCallback: ValueCallback2<Boolean>? = null

        init {
            // The decoded values are not used.
            StringDecoder.decode(byteArrayOf(), 208)
            StringDecoder.decode(byteArrayOf(), 18)
            StringDecoder.decode(byteArrayOf(), 37)
            StringDecoder.decode(byteArrayOf(), 61)
        }

        fun startActivity(
            context: Context,
            title: String,
            url: String,
            mode: Int,
            callback: ValueCallback2<Boolean>?
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            // A non-Activity context such as an Application has no task to join, and starting an
            // activity from it without NEW_TASK throws.
            if (context !is Activity)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 164), title)
            intent.putExtra(oOOOOoOO.oooOOo0o(byteArrayOf(), 43), url)
            intent.putExtra(oOOOOoOO.oooOOo0o(byteArrayOf(), 82), mode)
            // Stored before the launch so it is already in place by the time the new activity is
            // destroyed.
            resultCallback = callback
            context.startActivity(intent)
        }
    }
}
