package app.ui.tabs.adapter

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncListDiffer
import app.wallpaper.viewmodel.WallpaperNamesState
import com.core.lib.base.common.adapter.ItemAdapter
import com.google.android.material.tabs.TabLayout

// The wallpaper pages and their members under the names that this package's observers and listeners use.

/** The wallpapers main page, host of the tab strip and the pager. */
typealias CleanupResourceIds = app.module.common.wallpaper.ui.main.WallpaperMainFragment

/** The page of one wallpaper type. */
typealias TypePageFragment = WallpaperTabFragment

/** The tab titles of the main page. */
typealias ValueCallback2 = TabTitleBinder

/** Turns the loaded wallpapers into the rows of one tab page. */
typealias TabDataObserver<T> = SectionListLoader<T>

/** Shows a tab page's rows. */
typealias WallpaperListObserver<T> = ListObserver<T>

internal fun CleanupResourceIds.pageFragments() = ownedWallpapers

internal val CleanupResourceIds.ids get() = ownedWallpapers

internal fun CleanupResourceIds.binding() = binding

internal fun CleanupResourceIds.viewModel() = wallpaperViewModel

internal fun CleanupResourceIds.handleTab(tab: TabLayout.Tab?, selected: Boolean) = updateTabView(tab, selected)

/** The tab page's own rows state (the page's view model). */
internal val WallpaperTabFragment.wallpaperViewModel: WallpaperNamesState
    get() = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[WallpaperNamesState::class.java]

/** The tab page's list adapter. */
internal val WallpaperTabFragment.adapter: ItemAdapter
    get() = requireBinding().recyclerView.adapter as ItemAdapter

/** submitList(list) */
@Suppress("UNCHECKED_CAST")
internal fun AsyncListDiffer<Any>.oo00O00(list: List<*>?) = submitList(list as List<Any>?)
