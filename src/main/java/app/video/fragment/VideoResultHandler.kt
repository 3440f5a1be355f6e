/*
 * Applies a Result<Fragment> to a VideoFragment's binding. When the result holds a page, the
 * container is hidden and the page is switched into frameLayout. Otherwise the container is shown,
 * the view named view is hidden and the message, or empty text when null, is written to textView.
 */
package app.video.fragment

import android.view.View
import app.guard.calls.view.ViewInvoker
import app.guard.strings.codec.bytes.ByteStringDecoder
import app.crash.report.FragmentSwitcher
import app.main.common.util.Logger
import app.callback.Result
import app.callback.ValueCallback2
import app.main.feature.dazibao.databinding.VideoBinding
import androidx.fragment.app.Fragment

class VideoResultHandler<T>(val fragment: VideoFragment) : ValueCallback2<Any?> {
    override fun accept(t: Any?) {
        // Unchecked cast: a null argument or one that is not a Result throws here, before anything
        // is logged.
        val result = t as Result<Fragment>
        Logger.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 251),
            "${ByteStringDecoder.decode(byteArrayOf(), 98)}${result}"
        )
        val page = result.value
        // The branch depends only on whether a page is present, not on the result code.
        if (page != null) {
            ViewInvoker.setVisibility(byteArrayOf(), 255, (fragment.binding as VideoBinding).layoutContainer, View.GONE)
            FragmentSwitcher.switchFragment(
                fragment.childFragmentManager,
                page,
                (fragment.binding as VideoBinding).frameLayout.id,
                ""
            )
        } else {
            fragment.showContainer()
            (fragment.binding as VideoBinding).view.visibility = View.GONE
            (fragment.binding as VideoBinding).textView.text = result.message ?: ""
        }
    }
}
