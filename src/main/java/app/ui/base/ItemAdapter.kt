/*
 * A base dialog page that inflates a data-binding layout, ties its view model's finish event to
 * closing the activity, and on lazy load runs three subclass steps in order through runSceneSteps.
 * Subclasses give the layout, the view model and the steps; the binding is held only while the
 * page's view exists.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.callback.ValueCallback2
import app.landing.flow.runSceneSteps
import app.ui.mvvm.BaseViewModel
import ui.base.BaseDialogFragment

/**
 * A scene page: once shown it shows the task list and loads the animation ([bindScenes]), loops it while it waits
 * ([bindHeader]), runs the tasks and plays the end ([bindAnimation]) and reports whether all went through
 * ([dispatchVisibility]).
 */
abstract class ItemAdapter : BaseDialogFragment() {

    /**
     * Set in inflateBinding and cleared in onDestroyView, so getBinding throws
     * IllegalStateException before inflation or after the view is gone.
     */
    private var viewBinding: ViewDataBinding? = null

    /**
     * Created on first use by createViewModel; onCreateView touches it to observe finishEvent, so
     * the subclass must be able to build it by then.
     */
    private val pageViewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    fun getViewModel(): BaseViewModel = pageViewModel

    open fun getBinding(): ViewDataBinding = checkNotNull(viewBinding)

    abstract fun bindScenes(listener: ValueCallback2<Boolean?>)

    abstract fun bindHeader(listener: ValueCallback2<Boolean?>)

    abstract fun bindAnimation(listener: ValueCallback2<Boolean?>)

    open fun dispatchVisibility(visible: Boolean) {}

    open fun onResumeFragment() {}

    open fun onPauseFragment() {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewBinding is filled only if inflateBinding ran during this base call; otherwise the
        // safe call leaves the lifecycle owner unset.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewBinding?.lifecycleOwner = viewLifecycleOwner
        // Only a value of true finishes the activity; false or null is ignored, and the observer
        // ends with the view's lifecycle.
        pageViewModel.finishEvent.observe(viewLifecycleOwner) { if (it == true) activity?.finish() }
        return view
    }

    override fun initData() {}

    override fun onLazyLoad() {
        super.onLazyLoad()
        onResumeFragment()
        val steps = listOf<(ValueCallback2<Boolean?>) -> Unit>(::bindScenes, ::bindHeader, ::bindAnimation)
        // Each step gets a callback that turns its nullable result into a plain Boolean before
        // passing it on: a step reporting null hands false to runSceneSteps.
        viewLifecycleOwner.runSceneSteps(steps.map { step -> { done: ValueCallback2<Boolean> -> step(ValueCallback2 { done.accept(it == true) }) } }) {
            // Pairs with the onResumeFragment call above, then passes the Boolean that
            // runSceneSteps gives to dispatchVisibility.
            onPauseFragment()
            dispatchVisibility(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
