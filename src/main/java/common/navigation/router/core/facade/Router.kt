package common.navigation.router.core.facade

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router: ARouter's instance. */
object Router {
    @JvmStatic
    fun instance(): ARouter = ARouter.getInstance()
}
