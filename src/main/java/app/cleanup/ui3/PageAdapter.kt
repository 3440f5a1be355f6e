package app.cleanup.ui3

import android.view.ViewGroup
import oOOO000o.oooooOo.OooO0o0.O000OO0_2
import oOOO000o.oooooOo.OooO0o0.oOOOO000
import oOOO000o.oooooOo.OooO0o0.ooOoo0O0

class PageAdapter(fm: oOOOO000, pages: java.util.ArrayList<O000OO0_2>) : ooOoo0O0(fm) {

    @JvmField
    val pages: List<O000OO0_2> = pages

    lateinit var currentPage: O000OO0_2
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentPage = `object` as O000OO0_2
        super.setPrimaryItem(container, position, `object`)
    }

    override fun getItem(i: Int): O000OO0_2 {
        return pages[i]
    }

    override fun getCount(): Int {
        return pages.size
    }

}
