/*
 * Registers an app module whose only real work is in initModules, where it writes one key/value
 * pair into KeyValueStore; every other lifecycle callback is empty.
 */
package app.init2

import app.settings2.KeyValueStore
import com.platform.framework.base.core.app.module.AppModule
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

// 模块 AppModule：初始化时写入键值配置
class MirorioAppModule : AppModule {
    override val priority: Int
        get() = 0

    override val isLazy: Boolean
        get() = false

    override fun onAppCreate(application: android.app.Application) {
    }

    /**
     * Each value is written through KeyValueStore.getInstance(), and each argument comes from
     * oOOOOoOO.oooOOo0o with its own number.
     */
    override fun initModules(application: android.app.Application) {
        // 键和值均为运行时解码的字符串
        KeyValueStore.getInstance().put(oOOOOoOO.oooOOo0o(byteArrayOf(), 217), oOOOOoOO.oooOOo0o(byteArrayOf(), 109))
    }

    override fun onAppTerminate(application: android.app.Application) {
    }

    override fun onBaseContextAttached(
        application: android.app.Application,
        base: android.content.Context,
    ) {
    }

    override fun onMemoryTrim(
        application: android.app.Application,
        level: Int,
    ) {
    }
}
