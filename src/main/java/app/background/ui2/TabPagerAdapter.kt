/*
 * Feeds the host's prebuilt page fragments to a ViewPager2 and reads the owner's lists on every
 * call.
 */
package app.background.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(
    private val owner: BackgroundTabsFragment,
    activity: FragmentActivity,
) : FragmentStateAdapter(
    activity.supportFragmentManager,
    activity.lifecycle,
) {
    override fun getItemCount(): Int = owner.tabNames.size

    /**
     * Valid only because backgroundItems has as many entries as tabNames.
     */
    override fun createFragment(position: Int): Fragment = owner.backgroundItems[position]
}
