package app.photo.feature.gallery.databinding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.scenes.databinding.StaticBinding
import com.google.android.material.tabs.TabLayout
import com.gyandroidek.bcctsccl.R

/** Binding of photo_activity_gallery, the gallery screen: its back button, tab row and pager. */
open class PhotoActivityGalleryBinding(root: View) : StaticBinding(root) {
    val backButton: View = find(R.id.back_button)
    val tabLayout: TabLayout = find(R.id.tab_layout)
    val viewPager: ViewPager2 = find(R.id.view_pager)
}
