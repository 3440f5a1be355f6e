/*
 * Reacts to each Binding<Session> event by the ordinal of its owner. Ordinal 3 repaints the splash
 * views. Ordinals 4, 6 and 7 report a result code to the fragment's view model, and for 6 and 7
 * the fragment is then removed through SplashAdFragment.showAd.
 */
package app.splash.internal

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.core.ads.common.log.internal.AdLogger
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.callback.ValueCallback2
import app.open.splash.databinding.OpenLayoutSplashAdBinding
import app.shared.runtime.support.util.ext.isLoggable
import app.shared.runtime.support.util.ext.refreshView
import app.util.text.codec.internal.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class AdStateListener(
    val fragment: SplashAdFragment
) : ValueCallback2<Binding<Session>> {

    override fun accept(o: Binding<Session>) {
        val event = o as Binding<*>
        if (isLoggable(1)) {
            // The message is only built when level 1 is loggable, so the concatenation costs
            // nothing otherwise.
            val message = oOOOOoOO.oooOOo0o(byteArrayOf(), 95) + event.owner
            AdLogger.debug(message)
        }
        // 按状态的序号分发
        when (event.owner.ordinal) {
            // Ordinal 3 sets a white background on the root and refreshes the logo. No result is
            // reported and the fragment stays attached.
            3 -> {
                val root = (fragment.requireBinding() as OpenLayoutSplashAdBinding).adsSplashRoot
                root.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                val logo = (fragment.requireBinding() as OpenLayoutSplashAdBinding).adsSplashLogo
                refreshView(logo)
            }
            // Ordinal 4 reports -1 but, unlike 6 and 7, leaves the fragment in place.
            4 -> {
                fragment.viewModel.onResult(-1)
            }
            6 -> {
                // The result is reported before showAd removes the fragment. Ordinal 7 below
                // follows the same order with -2.
                fragment.viewModel.onResult(-3)
                SplashAdFragment.showAd(fragment)
            }
            7 -> {
                if (isLoggable(3)) {
                    AdLogger.warn(StringDecoder.decode(byteArrayOf(), 64).toString())
                }
                fragment.viewModel.onResult(-2)
                SplashAdFragment.showAd(fragment)
            }
            else -> {
                // do nothing.
            }
        }
    }
}
