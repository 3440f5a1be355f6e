/*
 * Rebuilds the tabs whenever the observed titles change: it refills the fragment's page list with
 * one ProductListFragment per title, installs a new TabPagerAdapter, links the tab layout to the
 * pager and selects the first tab.
 */
package app.camera.tabs

import android.os.Bundle
import androidx.lifecycle.Observer
import app.decoder.StringDecoder
import app.decoder.text.TextDecoder
import com.google.android.material.tabs.TabLayoutMediator

class TabsObserver<T>(private val fragment: CameraHomeFragment) : Observer<T> {
override fun onChanged(o: T) {
    // The cast checks only that the value is a List, not the type of its elements.
    val data = o as List<String>
    val defaultIndex = CameraHomeFragment.DEFAULT_INDEX
    // Clearing first replaces earlier pages instead of appending to them.
    fragment.pageList.clear()

    for ((i, str) in data.withIndex()) {
        val titleKey = StringDecoder.decode(byteArrayOf(), 235)
        val indexKey = TextDecoder.decode(byteArrayOf(), 99)
        fragment.pageList.add(
            ProductListFragment().apply {
                arguments = Bundle().apply {
                    putString(titleKey, str)
                    // Each page gets its title and position, so the third title gets index 2.
                    putInt(indexKey, i)
                }
            }
        )
    }

    fragment.progressTracker = TabPagerAdapter(
        fragment,
        data,
        fragment
    )

    fragment.binding.let {
        it.viewPager.apply {
            offscreenPageLimit = 1
            // With saving off, the pager does not restore its old state.
            isSaveEnabled = false
            adapter = fragment.progressTracker
        }
        // The two flags are TabLayoutMediator's autoRefresh and smoothScroll; TabConfigurator sets
        // up each tab.
        TabLayoutMediator(
            it.tabLayout,
            it.viewPager,
            true,
            true,
            TabConfigurator(fragment, data)
        ).attach()

        val pickerConfiguration = it.tabLayout
        pickerConfiguration.addOnTabSelectedListener(TabSelectionListener(fragment))
        // For an empty list, getTabAt(0) returns null.
        fragment.selectTab(pickerConfiguration.getTabAt(0), true)
    }
}
}
