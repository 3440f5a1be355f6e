package app.ads.util.splash

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.splash.internal.SplashAdFragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Hands the start of the app on: to the splash ad, then to the main screen.
 */
class SplashAdHandler {

    private val navigator = Navigator()

    fun navigator(): Navigator = navigator

    class Navigator {

        /**
         * Shows the splash ad page over [activity] (in [container], else over its content): 0 when it shows, -1 when
         * the activity can hold no page.
         */
        fun showSplash(activity: Activity, container: ViewGroup?): Int {
            val host = activity as? FragmentActivity ?: return -1
            host.supportFragmentManager.beginTransaction()
                .add(container?.id ?: android.R.id.content, SplashAdFragment())
                .commitAllowingStateLoss()
            return 0
        }

        /** Opens the main screen (the route of app.main.MainActivity): 0 when it opened, -1 when it is not found. */
        fun enterMain(activity: Activity, extras: Bundle?): Int {
            var found = true
            ARouter.getInstance().build(MAIN_ROUTE).with(extras).navigation(activity, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {}

                override fun onLost(postcard: Postcard?) {
                    found = false
                }
            })
            return if (found) 0 else -1
        }
    }

    companion object {
        const val MAIN_ROUTE = "/app/main"
    }
}
