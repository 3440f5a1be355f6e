/*
 * Rebuilds the tab pager each time the observed list of names changes. The fragment's page list is
 * cleared first, and then each name becomes one TypePageFragment whose arguments carry that name
 * under a decoded key. A WallpaperPagerAdapter over the same list is then installed, a mediator
 * links the tab layout to the pager, a selection listener is added, and the first tab is marked
 * selected.
 */
package app.ui.tabs.adapter

import android.os.Bundle
import androidx.lifecycle.Observer
import app.camera.imageutil.StoreConfig
import app.strings.StringDecoder
import app.widget.tabs.TabPagerMediator
import lib.strings.TextDecoder

class TabsPagerObserver(val fragment: CleanupResourceIds) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        // Assumes the emitted value is a List of String; any other value throws
        // ClassCastException.
        val list = p1 as List<String>
        StoreConfig.openStore().open(TextDecoder.decode(arrayOf<Byte>().toByteArray(), 211))
        fragment.pageFragments().clear()
        list
            .forEach {
                val tempFragment = fragment.pageFragments()
                val key = StringDecoder.decode(arrayOf<Byte>().toByteArray(), 0)

                val newFragment = TypePageFragment()
                val bundle = Bundle()
                bundle.putString(key, it)
                newFragment.arguments = bundle
                tempFragment.add(newFragment)
            }
        val pagerAdapter = WallpaperPagerAdapter(fragment, list, fragment)
        fragment.binding().viewPager.apply {
            offscreenPageLimit = 1
        }
        fragment.binding().viewPager.setSaveEnabled(false)
        fragment.binding().viewPager.adapter = pagerAdapter
        TabPagerMediator(
            fragment.binding().tabLayout,
            fragment.binding().viewPager,
            true,
            true,
            ValueCallback2(list)
        ).attach()
        val tabLayout = fragment.binding().tabLayout
        val listeners = TabSelectionListener(fragment)
        tabLayout.addOnTabSelectedListener(listeners)
        // When the list is empty, getTabAt(0) returns null, and that null is passed on to
        // updateTabView.
        fragment.updateTabView(fragment.binding().tabLayout.getTabAt(0), true)
    }
}
