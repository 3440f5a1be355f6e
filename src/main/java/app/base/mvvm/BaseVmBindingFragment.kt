/*
 * Inflates the subclass's binding in onCreateView and keeps it, then runs the three setup hooks in
 * a fixed order once the view exists.
 */
package app.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A page with a typed binding and view model, set up by [initView], [initData] and [initEvent] once its views exist. */
abstract class BaseVmBindingFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract val viewModel: VM

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun initEvent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated: views first, then data, then events; savedInstanceState
        // is null on a fresh start.
        initView(savedInstanceState)
        initData()
        initEvent()
    }
}
