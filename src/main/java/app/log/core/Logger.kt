/*
 * Shared facade that forwards each write to the LogSink held in its box. The write is dropped
 * while the facade is disabled or when no sink is set.
 */
package app.log.core

import app.common.ext.lang.util.delegates.lazyCreate
import app.ads.loader.LogLevel
import app.network.Box

/**
 * 日志门面：
 * 统一管理当前日志开关和具体日志输出实现。
 */
class Logger : Box<LogSink>(), LogSink {
    var enabled: Boolean = true

    override fun write(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return

        val sink = value ?: return
        sink.write(priority, tag, message, throwable)
    }

    companion object {
        val instance by lazyCreate { Logger() }

        fun log(level: LogLevel, tag: String, message: String) = instance.write(level.priority, tag, message, null)

        /**
         * Uses the helper's own tag, so the given tag becomes the first comma-separated part of an
         * info message.
         */
        fun log(helper: LogHelper, tag: String, message: String) = helper.info(tag, message)
    }
}
