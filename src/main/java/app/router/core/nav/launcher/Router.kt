package app.router.core.nav.launcher

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router (ARouter's instance) under the name the landing news page uses. */
object Router {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
