package core.common.lib.kit.component.activity.wrapper

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A screen's context with the router that opens pages from it. */
class ContextWrapperFactory(base: Context) : ContextWrapper(base) {

    val router: ARouter = ARouter.getInstance()
}
