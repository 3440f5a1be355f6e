/*
 * Hosts a WebView page whose URL, title, tag and enabled flag come from embed parameters stored in
 * the shared FragmentHolder. Once the activity exists, the fragment reads those parameters,
 * obtains an optional interrupt from a routed InterruptProvider, and passes the web view to an
 * activity-scoped WebViewController before loading the URL. The back callback goes back through
 * the page's history first, then hands control to the activity. The web view is stopped and
 * destroyed when the fragment's view goes away.
 */
package app.web.browser

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.common.ui.base.page.BaseActivity
import app.core.common.ui.base.page.BaseAdFragment
import app.core.common.ui.base.store.FragmentHolder
import app.core.common.ui.log.event.AbLogger
import app.feature.content.browser.databinding.WebFragmentBinding
import app.shared.text.codec.impl.StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import support.text.decoder.TextDecoder

@Route(path = "/pipe/sense/web")
class WebFragment : BaseAdFragment() {
  var url = ""
  private var title = ""
  private var sourceTag: String? = TextDecoder.StringDecoder.TextDecoder(byteArrayOf(), 187)
  private var enabled = false
  val loaded = AtomicBoolean(false)
  private var interruptHandler: InterruptProvider? = null
  /**
   * Starts enabled and stays so until the page has no history left to go back through.
   */
  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      val webView = (binding() as WebFragmentBinding).webView
      // Let the page navigate back first; only leave the page when it has no history
      if (webView != null && webView.canGoBack()) {
        webView.goBack()
      } else {
        // Disabling the callback lets a later back press go to the dispatcher's other handlers. If
        // the activity is not a BaseActivity, nothing else happens.
        isEnabled = false
        AbLogger.log(TextDecoder.StringDecoder.TextDecoder(byteArrayOf(), 74))
        (activity as? BaseActivity)?.run {
          lifecycleScope.launch {
            handleBack()
          }
        }
      }
    }
  }

  /**
   * This is scoped to the activity, so fragments of the same activity share one controller and it
   * outlives this fragment's view.
   */
  val viewModel: WebViewController by lazy {
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
  }

  override fun createView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
    WebFragmentBinding.inflate(inflater, parent, false)

  override fun onInit(savedInstanceState: Bundle?) {
    // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback when
    // the fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
  }

  override fun onActivityCreated(state: Bundle?) {
    super.onActivityCreated(state)
    if (FragmentHolder.instance == null) {
      FragmentHolder.instance = FragmentHolder()
    }
    // Without WebEmbedParams the method returns here, leaving the web view unset and unloaded.
    val params = FragmentHolder.instance!!.getItem(TextDecoder.StringDecoder.TextDecoder(byteArrayOf(), 206)) as? WebEmbedRouter.WebEmbedParams ?: return
    url = params.url
    title = params.tag
    sourceTag = params.subtitle
    enabled = params.enabled
    (ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 199)).navigation() as? InterruptProvider)?.let {
      interruptHandler = it
    }
    (binding() as WebFragmentBinding).setViewModel(viewModel)
    // Fall back to the default tag when none was passed in
    if (sourceTag.isNullOrEmpty()) {
      sourceTag = StringCodec.decode(byteArrayOf(), 138)
    }
    // The interrupt is created after the tag fallback, so it receives the fallback tag when none
    // was passed in.
    val interrupt = interruptHandler?.run { createInterrupt(sourceTag.orEmpty()) }
    viewModel.setupWebView((binding() as WebFragmentBinding).webView, title, interrupt, enabled)
    interrupt?.onPrepare(requireActivity(), requireActivity(), (binding() as WebFragmentBinding).webView)
    // The refresh button reloads this stored URL through the controller.
    viewModel.setPendingUrl(url)
    (binding() as WebFragmentBinding).refreshView.setOnClickListener { viewModel.loadPendingUrl((binding() as WebFragmentBinding).webView) }
    (binding() as WebFragmentBinding).webView.loadUrl(url)
    // View.setOnScrollChangeListener exists only from API 23.
    if (Build.VERSION.SDK_INT >= 23) {
      (binding() as WebFragmentBinding).webView.setOnScrollChangeListener(ScrollChangeListener(this))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Failures while stopping or destroying the web view are swallowed, so tearing down the view
    // cannot crash here.
    try {
      (binding() as WebFragmentBinding).webView.stopLoading()
      (binding() as WebFragmentBinding).webView.destroy()
    } catch (e: Exception) {
    }
  }

  override fun initObserver() {
    // do nothing
  }

  companion object {
    const val INITIAL_STATE = 0
  }
}
