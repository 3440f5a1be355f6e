package app.cleanup.ui

import app.gallery.recycled.RecycledGalleryActivity
import oOOO000o.oooooOo.OooO0o0.O000OO0_2
import oOOO000o.oooooOo.OooO0o0.oOOOO000
import oOOO000o.oooooOo.OooO0o0.ooOoo0O0

class PageAdapter(
    context: RecycledGalleryActivity,
    items: ArrayList<*>,
    pageTitles: List<*>,
    fragmentManager: oOOOO000,
    behavior: Int
) : ooOoo0O0(fragmentManager, behavior) {

    override fun getPageTitle(position: Int): CharSequence {
        return this.titles[position] as CharSequence
    }

    override fun getItem(position: Int): O000OO0_2 {
        return this.fragments[position] as O000OO0_2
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
