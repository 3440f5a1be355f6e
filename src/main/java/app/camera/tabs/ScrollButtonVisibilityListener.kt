/*
 * Shows the scroll-to-top button once the app bar has scrolled more than 1000 pixels up, and hides
 * it otherwise.
 */
package app.camera.tabs

import android.view.View
import com.google.android.material.appbar.AppBarLayout

class ScrollButtonVisibilityListener(private val fragment: CameraHomeFragment) : AppBarLayout.OnOffsetChangedListener {
override fun onOffsetChanged(appBar: AppBarLayout?, offset: Int) {
    // Offsets fall below zero as the bar collapses: -1001 shows the button, -1000 hides it.
    if (offset < -1000) {
        fragment.binding.scrollTopButton.visibility = View.VISIBLE
    } else {
        fragment.binding.scrollTopButton.visibility = View.INVISIBLE
    }
}
}
