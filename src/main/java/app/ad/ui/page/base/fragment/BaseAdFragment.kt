package app.ad.ui.page.base.fragment

import androidx.viewbinding.ViewBinding

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) under the hook names of this package. */
abstract class BaseAdFragment : app.core.ads.common.ui.base.BaseAdFragment() {

    /** The binding of the page's content; there while its view stands. */
    val binding: ViewBinding
        get() = checkNotNull(contentBinding)

    /** Fills the page's views. */
    open fun bindContent() {}

    override fun initView() {
        bindContent()
    }
}
