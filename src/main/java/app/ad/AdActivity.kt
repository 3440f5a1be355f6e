/*
 * Shows one ad in a full-screen activity and reports its closing to a caller. A caller stores the
 * ad parameters and an optional result callback in companion state through startActivity. The
 * instance reads them through its params property, loads the ad into the layout's full container
 * in initData, and sets up immersive full screen in initObserver. When the activity is destroyed
 * it sends a CLOSED event for the ad unit to the stored callback, then clears both companion
 * fields, so they hold values for only one launch at a time.
 */
package app.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.sdk.api.R
import com.sdk.api.ads.loader.AdCloseListener
import app.ads.loader.AdManager
import com.sdk.api.ads.loader.AdStateListener
import ads.host.impl.ViewGroupHost
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.Session
import com.sdk.api.ads.log.Logger
import app.ad.mapper.base.ApiViewModel
import app.ad.mapper.base.DefaultApiViewModel
import app.ad.mapper.base.binding.BaseVmActivity
import app.cache.util.CacheKeyProvider
import app.callback.ValueCallback2
import com.sdk.api.databinding.ApiActivityAdBinding
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class AdActivity : BaseVmActivity<ApiActivityAdBinding, ApiViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.api_activity_ad
    }

    /**
     * Set after the first onResume; any later resume finishes the activity, so coming back to it
     * after leaving closes the ad screen.
     */
    private var resumed = false

    // Activity.getParams() (API 31) would otherwise hide the companion's params in this class's methods
    private var params: AdParams?
        get() = Companion.params
        set(value) { Companion.params = value }

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this).get(DefaultApiViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The CLOSED event is sent only when both params and a callback are stored, and the state
        // text it carries depends on whether the params were marked closeable.
        if (params != null && resultCallback != null) {
            val state: String = if (params!!.closeable) {
                oOOOOoOO.oooOOo0o(byteArrayOf(), 237)
            } else {
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 93)
            }
            resultCallback!!.accept(Binding(Session(params!!.adUnitId), AdEvent.CLOSED, state))
        }
        // Clearing the companion fields here stops a later launch from reusing this ad's params or
        // reporting to this callback; both must be set again through startActivity.
        params = null
        resultCallback = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When an intent reaches the existing instance, the ad is loaded again from whatever
        // params the companion holds now, with no saved bundle.
        initData(null)
    }

    override fun onResume() {
        super.onResume()
        if (resumed) {
            finish()
        }
        resumed = true
    }

    override fun initListener() {
    }

    override fun initData(dataBundle: Bundle?) {
        val adUnitId = if (params == null) null else params!!.adUnitId
        // A null params or an empty ad unit id skips loading: the params and id are logged and the
        // activity finishes at once.
        if (params != null && !adUnitId.isNullOrEmpty()) {
            run {
                // The ad is rendered into fullContainer; the state listener and the close listener
                // each receive the same params, and the close listener also gets this activity.
                AdManager.instance.loadAd(
                    params!!.adUnitId, ViewGroupHost(
                        binding.fullContainer
                    ), this, AdStateListener(params!!), AdCloseListener(
                        this,
                        params!!
                    )
                )
            }
        } else {
            Logger.info(
                CacheKeyProvider,
                oOOOOoOO.oooOOo0o(byteArrayOf(), 52),
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(
                    byteArrayOf(), 234,
                    StringBuilder()
                        .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 113))
                        .append(params)
                        .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 111))
                        .append(adUnitId)
                )
            )
            finish()
        }
    }

    override fun initObserver() {
        val window = window
        //保持全屏
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        //显示刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Short-edges cutout mode exists only from API 28, hence the version check; the
            // attributes must be written back to the window to take effect.
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // Both the platform and the support action bar are hidden, since the theme decides which
        // one may be present.
        if (actionBar != null) {
            actionBar!!.hide()
        }
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        // Without params the screen is treated as full screen; only an explicit false for
        // fullScreen hides topView.
        val fullScreen = if (params == null) true else params!!.fullScreen
        if (!fullScreen) {
            binding.topView.visibility = View.GONE
        }
    }

    /**
     * Parameters for one ad launch; only adUnitId is fixed at construction, the other fields are
     * set afterwards.
     */
    class AdParams(val adUnitId: String) {
        var closeable = false
        var fullScreen = true //是否全屏
        var title: String? = null
        var subtitle: String? = null

        /**
         * Equality and hash use adUnitId alone, so two params for the same unit compare equal even
         * when closeable, fullScreen, title or subtitle differ.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is AdParams) return false
            return adUnitId == o.adUnitId
        }

        override fun hashCode(): Int {
            return adUnitId.hashCode()
        }

        override fun toString(): String {
            // The text ends with the ad unit id followed by a closing parenthesis.
            return StringBuilder().append(oOOOOoOO.oooOOo0o(byteArrayOf(), 72)).append(adUnitId).append(')').toString()
        }
    }

    companion object {
        /**
         * Process-wide holders shared by startActivity and every AdActivity instance; they keep
         * only the most recent launch's values.
         */
        private var params: AdParams? = null
        private var resultCallback: ValueCallback2<Binding<Session>>? = null

        /**
         * Runs once when the companion is first initialized; the call's return value is discarded.
         */
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 103)
        }

        fun startActivity(
            context: Context,
            params: AdParams,
            resultCallback: ValueCallback2<Binding<Session>>?
        ) {
            this.params = params
            // A null callback leaves any previously stored callback in place instead of clearing
            // it.
            if (resultCallback != null) {
                AdActivity.resultCallback = resultCallback
            }
            val intent = Intent(context, AdActivity::class.java)
            // Starting an activity from a context that is not an Activity, such as the application
            // context, requires a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
