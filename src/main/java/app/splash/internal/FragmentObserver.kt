/*
 * Handles a Result delivered to the splash ad fragment. It first raises the fragment's timeout
 * flag. On failure it reports -3 to the view model and calls showAd. On success it asks AdManager
 * to load a banner into the binding's ad container, with an AdStateListener for the same fragment.
 */
package app.splash.internal

import androidx.lifecycle.Observer
import app.ads.loader.AdManager
import app.callback.Result
import app.splash.databinding.SplashAdBinding
import app.text.codec.TextDecoder

class FragmentObserver<T>(val fragment: SplashAdFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = value as Result<*>
        val fragment = this.fragment
        val progressView = fragment.timeoutJob
        if (progressView != null) {
            // compareAndSet only changes false to true, so a second result leaves the flag set and
            // has no further effect.
            progressView.flag.compareAndSet(false, true)
        }
        if (!result.isSuccess()) {
            val fragment2 = this.fragment
            fragment2.viewModel.onResult(-3)
            SplashAdFragment.showAd(this.fragment)
            return
        }
        val fragment3 = this.fragment
        AdManager.Holder.getInstance().loadBanner(
            TextDecoder.decode(byteArrayOf(), 170),
            (fragment3.requireBinding() as SplashAdBinding).adContainer,
            fragment3.getViewLifecycleOwner(),
            AdStateListener(fragment3)
        )
    }
}
