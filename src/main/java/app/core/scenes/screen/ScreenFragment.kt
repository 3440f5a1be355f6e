package app.core.scenes.screen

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
 * A scene page with its layout given as [layoutId] and its page view model as [baseViewModel]: once shown it
 * shows the task list and loads the animation ([showTaskFragment]), runs the tasks ([bindAnimation]), plays the
 * end ([showCheckProgress]) and reports whether all went through ([notifyResult]).
 */
abstract class ScreenFragment : BaseDialogFragment() {

    abstract val layoutId: Int

    lateinit var binding: ViewDataBinding

    val baseViewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): BaseViewModel

    abstract fun showTaskFragment(callback: ValueCallback2<Boolean>)

    abstract fun bindAnimation(callback: ValueCallback2<Boolean>)

    abstract fun showCheckProgress(callback: ValueCallback2<Boolean>)

    open fun notifyResult(ok: Boolean) {}

    open fun onSceneStart() {}

    open fun onSceneStop() {}

    open fun observeViewModel() {
        baseViewModel.finishEvent.observe(viewLifecycleOwner) { if (it == true) activity?.finish() }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel()
        return view
    }

    override fun initData() {}

    override fun onLazyLoad() {
        super.onLazyLoad()
        onSceneStart()
        viewLifecycleOwner.runSceneSteps(listOf(::showTaskFragment, ::bindAnimation, ::showCheckProgress)) {
            onSceneStop()
            notifyResult(it)
        }
    }
}
