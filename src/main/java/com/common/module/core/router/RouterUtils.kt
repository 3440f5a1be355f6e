package com.common.module.core.router

import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.log.LogUtil

/**
 * Navigation by ARouter path; a path that cannot be routed is logged, not raised.
 */
object RouterUtils {

    fun navigate(path: String): Any? {
        return try {
            ARouter.getInstance().build(path).navigation()
        } catch (e: Exception) {
            LogUtil.log("RouterUtils", "$path: $e")
            null
        }
    }
}
