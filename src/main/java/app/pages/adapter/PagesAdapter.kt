/*
 * Supplies a pager with one fragment per page source, in list order; update swaps in a new list
 * and tells the pager to redraw.
 */
package app.pages.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.pages.model.AbstractPageSource

class PagesAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
  val pages: MutableList<AbstractPageSource> = ArrayList()

  /**
   * Fails if the source's fragment is still null.
   */
  override fun getItem(position: Int): Fragment = pages[position].source!!

  override fun getCount(): Int {
    return pages.size
  }

  fun update(list: List<AbstractPageSource>?) {
    // Old pages are dropped first, so a null or empty list leaves zero pages.
    pages.clear()
    if(list != null) {
      if(!list.isEmpty()) {
        pages.addAll(list)
      }
    }
    notifyDataSetChanged()
  }

  // No page state is kept or restored
  override fun saveState(): Parcelable? {
    return null
  }

  override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
  }

  // POSITION_NONE, so every page is rebuilt after an update
  override fun getItemPosition(o: Any): Int {
    return -2
  }
}
