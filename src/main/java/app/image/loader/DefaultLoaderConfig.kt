package app.image.loader

import app.log.core.LogHelper

/**
 * 图片加载模块的日志 tag 持有者。
 */
object DefaultLoaderConfig : LogHelper() {

    // region 日志 tag

    /** 日志 tag */
    override val tag get() = LOG_TAG

    @JvmField
    var LOG_TAG: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 200)

    // endregion
}
