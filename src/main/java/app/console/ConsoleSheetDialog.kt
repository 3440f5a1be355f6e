/*
 * Shows the console pages side by side in a swipeable pager that fills the screen, anchored at the
 * bottom; the pager's adapter builds each page fragment on demand from a list of constructors.
 */
package app.console

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.framework.lib.core.dialog.BaseDialogFragment

/** The console sheet: the console pages side by side in a pager, from the bottom of the screen. */
class ConsoleSheetDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager2(inflater.context).apply {
            // A generated id gives the pager a view id for its saved state.
            id = View.generateViewId()
            adapter = Pages()
        }

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    private inner class Pages : FragmentStateAdapter(this@ConsoleSheetDialog) {
        /**
         * The order sets the page positions: 0 WbVerConsoleFragment, 1 ConsoleListFragment, 2
         * ConsoleFragment.
         */
        private val pages = listOf<() -> Fragment>(::WbVerConsoleFragment, ::ConsoleListFragment, ::ConsoleFragment)

        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): Fragment = pages[position]()
    }
}
