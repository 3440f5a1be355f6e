package app.magic.core.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.mvvm.BaseFragment

/** A magic-camera page: its view is the binding that [createBinding] makes; [setupViews] sets it up once it stands. */
abstract class PageFragment<B : ViewBinding> : BaseFragment() {

    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): B

    abstract fun setupViews()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? =
        createBinding(inflater, container).also { binding = it }.root

    override fun initView() = setupViews()
}
