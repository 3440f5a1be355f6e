/*
 * Reacts to each change in the loading flag by either passing the status text view to the span
 * helper or hiding the status view.
 */
package app.network.delay

import android.view.View
import androidx.lifecycle.Observer
import app.strings.SpanHelper

/**
 * 观察布尔状态并更新状态视图
 */
internal class LoadingObserver<T : Any>(
    private val holder: NetworkTestFragment
) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        if (SpanHelper.SpanStyler.decode(byteArrayOf(), 7, loading)) {
            val textView = holder.binding.statusLayout.statusText
            SpanHelper.SpanStyler.call(byteArrayOf(), 108, textView, 0)
        } else {
            val textView = holder.binding.statusLayout.statusText
            // In the false branch, statusView is hidden only while statusText is visible, and
            // INVISIBLE keeps its layout space.
            if (textView.visibility == View.VISIBLE) {
                holder.binding.statusLayout.statusView.visibility = View.INVISIBLE
            }
        }
    }
}
