package com.core.ui.base.page.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) that keeps its binding typed as [T]. */
abstract class BaseAdFragment<T : ViewBinding> : app.core.ads.common.ui.base.BaseAdFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createBinding(inflater, container)

    /** The binding of the page's content; there while its view stands. */
    @Suppress("UNCHECKED_CAST")
    fun binding(): T = checkNotNull(contentBinding) as T

    /** The scope of the page's view: what it runs stops with the view. */
    fun uiScope() = viewLifecycleOwner.lifecycleScope
}
