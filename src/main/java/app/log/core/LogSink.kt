/*
 * Implemented by Logger, which forwards to another LogSink.
 */
package app.log.core

/**
 * 日志输出接口：
 * 抽象日志的真正输出动作。
 */
interface LogSink {
    fun write(priority: Int, tag: String, message: String, throwable: Throwable?)
}
