/*
 * Serves a fixed list of fragments to a fragment pager by position and remembers the fragment the
 * pager most recently made primary.
 */
package app.cleanup.ui3

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PageAdapter(fm: FragmentManager, pages: java.util.ArrayList<Fragment>) : FragmentPagerAdapter(fm) {

    @JvmField
    val pages: List<Fragment> = pages

    /**
     * Assigned only in setPrimaryItem; reading it before the pager's first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPage: Fragment
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentPage = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }

    override fun getItem(i: Int): Fragment {
        // The position must lie in 0 until getCount.
        return pages[i]
    }

    override fun getCount(): Int {
        return pages.size
    }

}
