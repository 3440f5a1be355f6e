/*
 * Shows or hides header status views in the fragment's binding, based on each ad-loaded value.
 */
package app.scenes.fragment

import android.view.View
import androidx.lifecycle.Observer

class ToggleObserver(@JvmField val fragment: ScenesFragment) : Observer<Boolean?> {
    override fun onChanged(visible: Boolean?) {
        if (visible == true) {
            fragment.requireBinding().header.statusText.visibility = View.VISIBLE
        } else {
            // On false or null, statusView is hidden only while statusText is visible; INVISIBLE
            // keeps its layout space.
            if (fragment.requireBinding().header.statusText.visibility == View.VISIBLE) {
                fragment.requireBinding().header.statusView.visibility = View.INVISIBLE
            }
        }
    }
}
