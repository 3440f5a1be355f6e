/*
 * Casts the received value to MutableLiveData and observes it for the fragment's lifecycle through
 * a DetailStateObserver that wraps this loader.
 */
package app.ui.tabs.adapter

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData

class WallpaperImageLoader(val fragment: WallpaperDetailFragment, val imageView: ImageView) : (Any) -> Unit {
    val detailFragment: WallpaperDetailFragment get() = fragment

    override fun invoke(p1: Any) {
        val liveData = p1 as MutableLiveData<Any?>
        liveData.observe(fragment, DetailStateObserver(this))
    }
}
