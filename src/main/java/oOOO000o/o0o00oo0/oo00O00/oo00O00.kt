package oOOO000o.o0o00oo0.oo00O00

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2's fragment adapter under its renamed name: a page's fragment is made by [o000oOoO] (createFragment). */
abstract class oo00O00(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    abstract fun o000oOoO(i: Int): Fragment

    override fun createFragment(position: Int): Fragment = o000oOoO(position)
}
