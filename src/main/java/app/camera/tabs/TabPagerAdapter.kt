package app.camera.tabs

import oOOO000o.o0o00oo0.oo00O00.oo00O00
import oOOO000o.oooooOo.OooO0o0.O000OO0_2

class TabPagerAdapter(
    @JvmField val fragment: CameraHomeFragment,
    @JvmField val tabItems: List<*>,
    parent: O000OO0_2
) : oo00O00(parent.childFragmentManager, parent.lifecycle) {
    override fun getItemCount(): Int = tabItems.size

    override fun o000oOoO(i: Int): O000OO0_2 = fragment.pageList[i]
}
