package app.sdk.core.service

import com.alibaba.android.arouter.launcher.ARouter

/** The app's services, found by their route through ARouter. */
object ServiceRegistry {
    fun get(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
