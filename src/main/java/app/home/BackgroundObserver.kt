/*
 * Switches the header fragment's background image whenever the observed header state changes,
 * using the red image for one state and the default image for the others it handles.
 */
package app.home

import app.cleanup.header.databinding.CleanupFragmentHeaderContainerBinding
import androidx.lifecycle.Observer

class BackgroundObserver(private val fragment: HomeTopFragment) : Observer<Int> {
    
    override fun onChanged(state: Int?) {
        // States 1 and 3 use the default image and 2 uses the red one; null or any other value
        // leaves the current background unchanged.
        when (state) {
            1 -> {
                (fragment.binding as CleanupFragmentHeaderContainerBinding).backgroundView.setBackgroundResource(R.drawable.img_home_top_bg)
            }
            2 -> {
                (fragment.binding as CleanupFragmentHeaderContainerBinding).backgroundView.setBackgroundResource(R.drawable.img_home_top_bg_red)
            }
            3 -> {
                (fragment.binding as CleanupFragmentHeaderContainerBinding).backgroundView.setBackgroundResource(R.drawable.img_home_top_bg)
            }
        }
    }
}
