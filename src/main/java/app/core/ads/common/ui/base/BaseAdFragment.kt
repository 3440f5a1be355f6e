package app.core.ads.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A page of a screen (often one that carries an ad) whose content is a binding: it inflates the binding that
 * [onCreateView] gives, calls [initData] and [initView] once the view stands, [onPageShown] and [onPageHidden] as
 * the page comes into and leaves sight, and [onAdDismissed] when the page and what it showed go away.
 */
abstract class BaseAdFragment : Fragment() {

    /** The binding of the page's content, while its view stands. */
    var contentBinding: ViewBinding? = null
        private set

    private var shownOnce = false

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    open fun initData() {}

    open fun initView() {}

    open fun onPageShown() {}

    open fun onPageHidden() {}

    /** Called once, the first time the page is in sight. */
    open fun onFirstShown() {}

    open fun onAdDismissed() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = onCreateView(inflater, container) ?: return super.onCreateView(inflater, container, savedInstanceState)
        contentBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (contentBinding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) pageShown()
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) onPageHidden()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isResumed) return
        if (hidden) onPageHidden() else pageShown()
    }

    private fun pageShown() {
        if (!shownOnce) {
            shownOnce = true
            onFirstShown()
        }
        onPageShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (contentBinding as? ViewDataBinding)?.unbind()
        contentBinding = null
        onAdDismissed()
    }
}
