package app.common.base

import androidx.databinding.ViewDataBinding

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) under the hook names of this package. */
abstract class BaseAdFragment : app.core.ads.common.ui.base.BaseAdFragment() {

    /** The binding of the page's content; there while its view stands. */
    fun getBinding(): ViewDataBinding = checkNotNull(contentBinding) as ViewDataBinding
}
