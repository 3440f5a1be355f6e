package app.core.main.scenes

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
 * A scene page with its layout ([getLayoutId]) and the scenes' view model ([sceneViewModel]): once its data is
 * loaded ([loadData]) it shows the task list and loads the animation ([showLoading]), runs the tasks
 * ([showEmpty]), plays the end ([showCompleted]) and reports whether all went through ([setLoading]).
 */
abstract class BaseSceneFragment : BaseDialogFragment() {

    lateinit var binding: ViewDataBinding

    val sceneViewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    open fun setupViews() {}

    abstract fun showLoading(callback: ValueCallback2<Boolean>)

    abstract fun showEmpty(callback: ValueCallback2<Boolean>)

    abstract fun showCompleted(callback: ValueCallback2<Boolean>)

    open fun setLoading(aBoolean: Boolean) {}

    open fun onPaused() {}

    open fun observeData() {
        sceneViewModel.finishEvent.observe(viewLifecycleOwner) { if (it == true) activity?.finish() }
    }

    open fun loadData() {
        viewLifecycleOwner.runSceneSteps(listOf(::showLoading, ::showEmpty, ::showCompleted)) {
            onPaused()
            setLoading(it)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        observeData()
        return view
    }

    override fun initData() {}

    override fun initViews() {
        setupViews()
        loadData()
    }
}
