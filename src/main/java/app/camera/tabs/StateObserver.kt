/*
 * Records a decoded key in StoreConfig for each emitted ImageList2, lets the header scroll, then
 * hands the list to collectTypes.
 */
package app.camera.tabs

import app.camera.imageutil.StoreConfig
import app.guard.strings.StringDecoder
import app.image.api.ImageList2
import com.google.android.material.appbar.AppBarLayout
import androidx.lifecycle.Observer

class StateObserver<T>(
    @JvmField val fragment: CameraHomeFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val imageList2 = t as ImageList2
        StoreConfig.instance.record(StringDecoder.decode(byteArrayOf(), 245))
        // Flag 1 is AppBarLayout's SCROLL_FLAG_SCROLL, so the header scrolls off with the list.
        val layoutParams = fragment.binding
            .scrollHeaderLayout
            .layoutParams
        (layoutParams as AppBarLayout.LayoutParams).scrollFlags = 1
        fragment.getViewModel3().collectTypes(imageList2)
    }
}
