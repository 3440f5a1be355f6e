package app.base.mvvm

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = inflateBinding(inflater, container)
        initBinding()
        return binding.root
    }

    override fun getLayoutId(): Int {
        return 0
    }

    abstract fun inflateBinding(
        inflater: LayoutInflater?, container: ViewGroup?
    ): T

    override fun afterDestroyView() {}

    // Some pages set up their list in setupList and load in onDataLoaded: the steps of initView and initData
    open fun setupList() {}

    open fun onDataLoaded() {}

    override fun initView() = setupList()

    override fun initData() {
        onDataLoaded()
        loadData()
    }

    // Pages that bind a view model set it on the binding in initBinding and load in loadData
    open fun initBinding() {}

    open fun loadData() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance()
            .postFrameCallback(FrameTicker(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.setLifecycleOwner(null)
        afterDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }
}
