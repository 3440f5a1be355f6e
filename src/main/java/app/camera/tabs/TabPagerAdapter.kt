package app.camera.tabs

import oOOO000o.o0o00oo0.oo00O00.oo00O00
import androidx.fragment.app.Fragment

class TabPagerAdapter(
    @JvmField val fragment: CameraHomeFragment,
    @JvmField val tabItems: List<*>,
    parent: Fragment
) : oo00O00(parent.childFragmentManager, parent.lifecycle) {
    override fun getItemCount(): Int = tabItems.size

    override fun o000oOoO(i: Int): Fragment = fragment.pageList[i]
}
