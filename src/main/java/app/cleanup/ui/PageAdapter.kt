/*
 * Backs a view pager with a fixed list of fragments and a matching list of titles, both supplied
 * at construction.
 */
package app.cleanup.ui

import app.gallery.recycled.RecycledGalleryActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PageAdapter(
    context: RecycledGalleryActivity,
    items: ArrayList<*>,
    pageTitles: List<*>,
    fragmentManager: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fragmentManager, behavior) {

    override fun getPageTitle(position: Int): CharSequence {
        // getCount uses only the fragments list, so titles needs at least as many entries. Each
        // element is cast here, so one of the wrong type fails at this call.
        return this.titles[position] as CharSequence
    }

    override fun getItem(position: Int): Fragment {
        return this.fragments[position] as Fragment
    }

    override fun getCount(): Int {
        return this.fragments.size
    }

    val fragments: ArrayList<*>
    val titles: List<*>

    init {
        this.fragments = items
        this.titles = pageTitles
    }
}
