/*
 * Base dialog fragment that pairs a data-binding layout with a lazily created view model. After
 * the parent's onCreateView, the binding gets the view lifecycle owner and observeViewModel
 * subscribes: finish events may close the host activity and every ui event dismisses the dialog.
 * When the view is destroyed, the binding is unbound and released before the onViewDestroyed hook
 * runs.
 */
package app.ui.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import ui.base.BaseDialogFragment

abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment() {

    val viewModel: VM by lazy { createViewModel() }

    lateinit var binding: T

    abstract fun getLayoutId(): Int

    override fun getThemeResId(): Int = 0

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    abstract fun createViewModel(): VM

    override fun onViewDestroyed() {
        // override if u need
    }

    /**
     * Subclasses that override this should call super to keep the finish and dismiss observers.
     */
    open fun observeViewModel() {
        // Observers

        // finish
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer { finish ->
            if (oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0Oooo(byteArrayOf(), 136, finish)) {
                activity?.finish()
            }
        })

        // ui actions
        viewModel.uiEvent.observe(viewLifecycleOwner, Observer {
            dismissDialog()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The binding must already be set when super returns; the view owner stops updates once
        // this view is gone.
        binding.lifecycleOwner = viewLifecycleOwner

        observeViewModel()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Guard needed because the lateinit binding is unset if no view was inflated.
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }

        onViewDestroyed()
    }

    companion object {
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 203)
        }
    }
}
