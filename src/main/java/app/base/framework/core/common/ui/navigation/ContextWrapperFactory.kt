package app.base.framework.core.common.ui.navigation

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context to navigate from, with the app's router. */
class ContextWrapperFactory(base: Context) : ContextWrapper(base) {
    val router: ARouter
        get() = ARouter.getInstance()
}
