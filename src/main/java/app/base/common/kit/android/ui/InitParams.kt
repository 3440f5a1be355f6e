package app.base.common.kit.android.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) under the hook names of the plaque-ad page. */
abstract class InitParams : app.core.ads.common.ui.base.BaseAdFragment() {

    /** The binding of the page's content; there while its view stands. */
    fun binding(): ViewDataBinding = checkNotNull(contentBinding) as ViewDataBinding

    /** The page's coroutine scope, ended with the page. */
    fun lifecycleScope(): LifecycleCoroutineScope = (this as LifecycleOwner).lifecycleScope
}
