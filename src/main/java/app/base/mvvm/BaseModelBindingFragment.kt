package app.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A page with a typed binding and view model: [init] sets the views up once they exist, then [onLoadData] loads. */
abstract class BaseModelBindingFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): B

    abstract fun getViewModel(): VM

    abstract fun init()

    abstract fun onLoadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        init()
        onLoadData()
    }
}
