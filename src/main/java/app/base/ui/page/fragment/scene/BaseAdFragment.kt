package app.base.ui.page.fragment.scene

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) under the hook names of this package. */
abstract class BaseAdFragment : app.core.ads.common.ui.base.BaseAdFragment() {

    /** The binding of the page's content; there while its view stands. */
    val binding: ViewBinding
        get() = checkNotNull(contentBinding)

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? =
        createBinding(inflater, requireNotNull(container) { "the page is shown in a container" })

    /** Fills the page's views. */
    open fun bindContent() {}

    override fun initView() {
        bindContent()
    }

    open fun onSceneHidden() {}

    override fun onPageHidden() {
        onSceneHidden()
    }
}
