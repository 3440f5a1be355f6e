/*
 * Holds WebView page state as LiveData and wires a WebView with settings, a page client, a
 * download listener and a chrome client. The chrome client posts load progress and, on completion,
 * runs a script built from the url given to setupWebView. The page clients post success or failure
 * through onPageStatus. setPendingUrl stores a URL that loadPendingUrl later loads after clearing
 * the error flag.
 */
package app.web.browser

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.base.lib.core.common.di.AppComponentHolder
import app.base.lib.core.common.state.Resource
import app.common.core.view.util.ext.findActivity
import app.binding3.DeepLinkHandler
import java.util.Locale
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.functions.Consumer

class WebViewController : ViewModel() {

    val allowedSchemes: List<String> = arrayListOf()
    /**
     * 0x9001 (36865) tags the file chooser request started from onShowFileChooser.
     */
    val requestCode = 0x9001

    /**
     * Set by onShowFileChooser to the WebView's callback for the chosen files and replaced each
     * time a chooser opens.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    val pageLoadedState = MutableLiveData<Resource<Boolean>>(Resource.Success(true))
    val progressState = MutableLiveData<Resource<Int>>(
        Resource.Error(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 227), null)
    )
    val pageUrlState = MutableLiveData<Resource<String>>(
        Resource.Error(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 65), null)
    )

    fun setupWebView(webView: WebView, url: String?, listener: WebEmbedCallback?, useInterceptor: Boolean) {
        val settings = webView.settings
        settings.blockNetworkImage = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // LOAD_NO_CACHE makes loads skip the cache, and NEVER_ALLOW blocks HTTP subresources on
        // HTTPS pages.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // With useInterceptor, every String-overload navigation goes through DeepLinkHandler;
        // otherwise allowedSchemes alone decides.
        webView.webViewClient = if (useInterceptor) {
            InterceptWebViewClient(listener)
        } else {
            DefaultWebViewClient(listener)
        }
        webView.setDownloadListener(WebDownloadListener())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Each report of 100 posts Success and runs the script again.
                if (newProgress == 100) {
                    progressState.postValue(Resource.Success(100))
                    // A null or empty url skips the script but still reports completion.
                    if (!url.isNullOrEmpty()) {
                        var jsCode: String = url
                        // Prefix the script when it does not already start with the expected marker
                        if (!url.startsWith(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 169))) {
                            val builder = StringBuilder()
                            jsCode = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOooO(byteArrayOf(), 244, builder, url)
                        }
                        webView.evaluateJavascript(jsCode, JsValueCallback(this@WebViewController))
                    }
                } else {
                    // Values below 100 post Loading, so 40 gives Loading(40).
                    progressState.postValue(Resource.Loading(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                this@WebViewController.filePathCallback = filePathCallback
                val activity1 = webView!!.context!!.findActivity()!!
                val intent = Intent(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 201))
                intent.addCategory(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 179))
                intent.type = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 178)
                try {
                    // Returning true below tells the WebView that the app will answer
                    // filePathCallback.
                    activity1.startActivityForResult(
                        Intent.createChooser(
                            intent,
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 73)
                        ),
                        requestCode
                    )
                } catch (e: java.lang.Exception) {
                    // If starting the chooser throws, a toast is shown but true is still returned.
                    val toast = Toast.makeText(
                        AppComponentHolder.baseAppComponent.context(),
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 124),
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                return true
            }
        }
    }

    fun setPendingUrl(url: String) {
        // postValue is applied later on the main thread, so reading pageUrlState.value right after
        // this call may still give the previous URL.
        pageUrlState.postValue(Resource.Success(url))
    }

    fun loadPendingUrl(webView: WebView) {
        // Clearing the flag keeps an earlier failure from marking the new load as failed; the
        // webViewClient getter exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (webView.webViewClient as? BaseWebViewClient)?.pageErrorFlag = 0
        }
        // Nothing loads while the state carries no data, as with the initial Error built with
        // null.
        pageUrlState.value?.data?.let { webView.loadUrl(it) }
    }

    inner class DefaultWebViewClient(pageListener: WebEmbedCallback?) :
        BaseWebViewClient(pageListener) {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) {
                return true
            }

            // A URL without a scheme returns false, so the WebView loads it.
            val scheme = Uri.parse(url).scheme ?: return false
            // True blocks the load unless the lowercased scheme is listed; for example, HTTPS
            // becomes https and loads only if https is in allowedSchemes.
            return !allowedSchemes.contains(scheme.lowercase(Locale.getDefault()))
        }

        override fun onPageStatus(view: WebView?, url: String?, isError: Boolean) {
            // Every finished page posts here, including failed ones, where the Error carries true
            // as its value.
            if (!isError) {
                pageLoadedState.postValue(Resource.Success(true))
            } else {
                pageLoadedState.postValue(
                    Resource.Error(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 220), true)
                )
            }
        }

    }

    inner class InterceptWebViewClient(listener: WebEmbedCallback?) :
        BaseWebViewClient(listener) {

        val schemeCallback = SchemeCheckCallback()
        val deepLinkHandler = DeepLinkHandler(schemeCallback)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view != null && url != null) {
                // The flag is reset before each check so that a match from an earlier URL can't
                // pass this one. It becomes true only if the handler calls accept before openUri
                // returns; otherwise the load stays blocked.
                schemeCallback.schemeMatched = false
                // Let the WebView load the URL only when the handler accepted it and the callback matched its scheme
                if (deepLinkHandler.openUri(url) != 0 && schemeCallback.schemeMatched) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
            // Every other case, including a null view or URL, keeps the WebView from loading.
            return true
        }


        /**
         * Records whether the Uri passed in by DeepLinkHandler has one of two schemes, compared
         * ignoring case; a null scheme never matches.
         */
        inner class SchemeCheckCallback : Consumer<Uri> {
            var schemeMatched = false

            override fun accept(value: Uri) {
                schemeMatched = value != null &&
                        (value.scheme.equals(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 57), true)
                                || value.scheme.equals(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 218), true))
            }
        }
    }
}
