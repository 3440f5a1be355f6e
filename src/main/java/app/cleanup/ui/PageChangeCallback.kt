/*
 * Updates the gallery preview each time a new page is selected.
 */
package app.cleanup.ui

import androidx.viewpager2.widget.ViewPager2
import app.gallery.preview.GalleryPreviewActivity

class PageChangeCallback(private val activity: GalleryPreviewActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Set first, so launchTask and the info update both see the new position.
        activity.currentIndex = position
        activity.launchTask()
        PreviewInfoUpdater(activity).update()
    }
}
