package app.landing.base.ui.mvvm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.mvvm.BaseViewModel
import ui.base.BaseDialogFragment

/**
 * The data-binding fragment of the landing report header, as [app.ui.mvvm.BaseFragment] but holding its binding as
 * [viewBinding] (the page names its own typed view of it binding); it sets its listeners in [initListener] once the
 * views are set up.
 */
abstract class BaseFragment : BaseDialogFragment() {

    val viewModel: BaseViewModel by lazy { createViewModel() }

    lateinit var viewBinding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    abstract fun initListener()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewBinding.root
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        initListener()
    }
}
