/*
 * Feeds ViewPager2 pages whose count comes from tabItems but whose fragments come from the host's
 * pageList, which must be at least as long.
 */
package app.camera.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(
    @JvmField val fragment: CameraHomeFragment,
    @JvmField val tabItems: List<*>,
    parent: Fragment
) : FragmentStateAdapter(parent.childFragmentManager, parent.lifecycle) {
    override fun getItemCount(): Int = tabItems.size

    override fun createFragment(i: Int): Fragment = fragment.pageList[i]
}
