/*
 * Hosts the splash ad layout and controls how it ends. Once the activity is created, it broadcasts
 * an event, starts a 5000 ms timeout that reports -3 to the result handler, and observes the ad
 * manager's events. Results go to AdResultHandler, while showAd removes the fragment through its
 * parent fragment manager.
 */
package app.splash.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.binding2.EventBroadcaster
import app.core.ads.common.log.internal.AdLogger
import app.core.ads.common.result.AdResultHandler
import app.core.ads.common.ui.base.BaseAdFragment
import app.core.ads.common.ui.timeout.TimeoutScope
import app.core.ads.common.ui.timeout.TimeoutTask
import app.open.common.ad.manager.AdManager
import app.open.splash.databinding.OpenLayoutSplashAdBinding
import app.shared.runtime.support.util.ext.isLoggable
import app.util.text.codec.internal.StringDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 启动闪屏 —— 支持超时控制。
 */
class SplashAdFragment : BaseAdFragment() {

    /**
     * Built on first access and then reused, so the timeout and event paths report to one handler
     * instance.
     */
    val viewModel by lazy {
        AdResultHandler(this)
    }
    /**
     * Holds the timeout handle created in onActivityCreated. It stays null until then.
     */
    var timeoutJob: TimeoutScope.Timeout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        return OpenLayoutSplashAdBinding.inflate(inflater, container, false)
    }

    override fun onAdDismissed() {
        // do nothing.
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventBroadcaster.broadcast(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 41)
        )

        val timeoutScope = TimeoutScope(lifecycleScope)
        // On timeout the fragment reports -3, the same code that ordinal 6 in AdStateListener
        // reports.
        val onTimeout = Runnable {
            if (isLoggable(1)) {
                AdLogger.debug(StringDecoder.decode(byteArrayOf(), 118).toString())
            }
            viewModel.onResult(-3)
        }
        // 启动 5000ms 的超时任务
        val timeout = TimeoutScope.Timeout()
        // The task gets the scope, the 5000 ms duration, the handle and the runnable. The handle
        // is stored in timeoutJob only after the launch.
        timeoutScope.scope.launch(
            Dispatchers.Main,
            block = TimeoutTask(timeoutScope, 5000L, timeout, onTimeout, null)
        )
        timeoutJob = timeout
        // Registered against viewLifecycleOwner, so delivery follows the view's lifecycle rather
        // than the fragment's.
        AdManager.getInstance().adEvents.observe(
            viewLifecycleOwner, FragmentObserver<Any?>(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun showAd(fragment: SplashAdFragment) {
            // parentFragmentManager throws when the fragment is not attached. That case becomes
            // null and showAd simply returns, so calls after removal do nothing.
            val handle = try {
                fragment.parentFragmentManager
            } catch (e: Exception) {
                null
            }
            handle?.let {
                it.beginTransaction().let {
                    it.remove(fragment)
                    it.commit()
                }
            }
        }
    }
}
