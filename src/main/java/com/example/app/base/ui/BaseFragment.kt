package com.example.app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A page that inflates its binding, sets its views up once they exist and is told each time it is shown. */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    lateinit var binding: B

    abstract fun getViewModel(): VM

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    abstract fun setupViews()

    open fun onPageShown() {}

    /** Called the first time the page is shown. */
    open fun onFirstVisible() {}

    private var shown = false

    fun requireBinding(): B = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstVisible()
        }
        onPageShown()
    }
}
