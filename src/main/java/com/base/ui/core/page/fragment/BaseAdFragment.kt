package com.base.ui.core.page.fragment

import androidx.viewbinding.ViewBinding

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) under the hook names of this package. */
abstract class BaseAdFragment : app.core.ads.common.ui.base.BaseAdFragment() {

    /** The binding of the page's content; there while its view stands. */
    val binding: ViewBinding
        get() = checkNotNull(contentBinding)

    /** Called once the page's view stands and its data is set up. */
    open fun onViewCreated() {}

    override fun initView() {
        onViewCreated()
    }
}
