/*
 * Feeds ViewPager2 pages from filePath.ids by position, while values.size sets the page count, so
 * ids needs at least that many entries.
 */
package app.ui.tabs.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WallpaperPagerAdapter(val filePath: CleanupResourceIds, val values: List<*>, value: Fragment) : FragmentStateAdapter(value.childFragmentManager, value.lifecycle) {

    override fun getItemCount(): Int {
        return values.size
    }

    override fun createFragment(id: Int): Fragment {
        return filePath.ids[id]
    }
}
