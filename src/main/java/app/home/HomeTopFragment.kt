/*
 * Home page header fragment. It supplies HomeHeaderStyle as its card and fixed spacing heights,
 * and it ties the header state to the background image.
 */
package app.home

import app.cleanup.header.CleanupHeaderFragment
import app.cleaner.base.CleanupHeaderViewModel
import app.ui.scan.status.BaseScanCard

class HomeTopFragment : CleanupHeaderFragment() {
    
    override fun createHeader(): BaseScanCard {
        return HomeHeaderStyle(requireActivity(), listener)
    }
    
    override fun topSpaceHeight(): Float = 0f
    override fun bottomLayoutHeight(): Float = 247f
    
    /**
     * The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
     */
    override fun initViews() {
        super.initViews()
        (viewModel as CleanupHeaderViewModel).headerState.observe(viewLifecycleOwner, BackgroundObserver(this))
    }

}
