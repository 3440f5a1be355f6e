/*
 * Registers an app module whose initModules writes four key/value pairs into KeyValueStore in one
 * chained call; the other lifecycle hooks do nothing.
 */
package core.init

import app.settings2.KeyValueStore
import com.platform.framework.base.core.app.module.AppModule
import com.shared.text.codec.strings.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

// 模块 AppModule：初始化时写入键值配置
class CoreAppModule : AppModule {
    /**
     * Priority is a constant 0, the same as MirorioAppModule returns.
     */
    override val priority: Int
        get() = 0

    override val isLazy: Boolean
        get() = false

    override fun onAppCreate(application: android.app.Application) {}

    override fun initModules(application: android.app.Application) {
        // The chain depends on put returning the store, so the pairs are written left to right;
        // keys and values mix oOOOOoOO.oooOOo0o and StringDecoder.decode, and the second pair
        // passes 190 to both decoders.
        KeyValueStore.getInstance()
            .put(oOOOOoOO.oooOOo0o(byteArrayOf(), 80), StringDecoder.decode(byteArrayOf(), 23))
            .put(StringDecoder.decode(byteArrayOf(), 190), oOOOOoOO.oooOOo0o(byteArrayOf(), 190))
            .put(
                StringDecoder.decode(byteArrayOf(), 217),
                StringDecoder.decode(byteArrayOf(), 45),
            )
            .put(StringDecoder.decode(byteArrayOf(), 179), oOOOOoOO.oooOOo0o(byteArrayOf(), 44))
    }

    override fun onAppTerminate(application: android.app.Application) {}

    override fun onBaseContextAttached(
        application: android.app.Application,
        base: android.content.Context,
    ) {}

    override fun onMemoryTrim(
        application: android.app.Application,
        level: Int,
    ) {}
}
