/*
 * Shows a fixed list of fragments as pager pages, one per list index.
 */
package app.cleanup.sort

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

class SortItemAdapter constructor(private val items : List<Fragment>, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1){
    override fun getItem(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

}
