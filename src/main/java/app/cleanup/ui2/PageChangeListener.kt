package app.cleanup.ui2

import androidx.viewpager.widget.ViewPager
import app.cleanup.tabs.model.CleanupConfig
import app.ui.mvvm.BaseFragment

/** Keeps the tab the user paged to as the view model's selected tab position. */
class PageChangeListener(private val owner: BaseFragment<*, CleanupConfig>) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        owner.viewModel.selectedIndex = position
    }
}
