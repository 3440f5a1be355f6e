package app.base.kit.core.ui.screen

import androidx.viewbinding.ViewBinding

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) under the hook names of this package. */
abstract class BaseAdFragment : app.core.ads.common.ui.base.BaseAdFragment() {

    /** The binding of the page's content; there while its view stands. */
    val binding: ViewBinding
        get() = checkNotNull(contentBinding)

    open fun onScreenResume() {}

    open fun onScreenPause() {}

    override fun onPageShown() {
        onScreenResume()
    }

    override fun onPageHidden() {
        onScreenPause()
    }
}
