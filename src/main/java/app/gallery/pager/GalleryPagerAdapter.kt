/*
 * Backs a two-page ViewPager2 with fragments built on demand from a position-keyed factory map.
 */
package app.gallery.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.photo.ModelListFragment
import app.photo.PhotoFragment

/**
 * Tab切换 Adapter
 */
class GalleryPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    val fragments: Map<Int, () -> Fragment> = mapOf(
        0 to { PhotoFragment() },
        1 to { ModelListFragment() }
    )

    override fun getItemCount(): Int = fragments.size

    /**
     * Every call invokes the factory, so each created page is a new instance; an unmapped position
     * throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
