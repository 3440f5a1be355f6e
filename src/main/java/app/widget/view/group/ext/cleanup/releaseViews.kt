package app.widget.view.group.ext.cleanup

import android.view.ViewGroup
import android.webkit.WebView

/** Frees the views under this group before they are dropped: web views stop and are destroyed. */
fun ViewGroup.releaseViews() {
    for (i in 0 until childCount) {
        when (val child = getChildAt(i)) {
            is WebView -> {
                child.stopLoading()
                child.destroy()
            }
            is ViewGroup -> child.releaseViews()
        }
    }
}
