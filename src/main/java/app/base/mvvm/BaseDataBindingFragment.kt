package app.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose binding the subclass makes ([createBinding]) and reads as its own type; [onPrepareData] runs once its views exist. */
abstract class BaseDataBindingFragment : Fragment() {
    lateinit var binding: ViewDataBinding

    abstract fun provideViewModel(): BaseViewModel

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** Sets the page up once its views exist: [initView], then [initData]. */
    open fun onPrepareData() {
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    fun requireBinding(): ViewDataBinding = binding

    /** Sets the page's pager up; pages with a pager override it. */
    open fun setupViewPager() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        provideViewModel()
        onPrepareData()
    }
}
