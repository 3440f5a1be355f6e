package app.module.common.wallpaper.ui.main

import com.google.android.material.tabs.TabLayout

/** The tab's title. */
internal val TabLayout.Tab.oo00O00: CharSequence? get() = text
