/*
 * Sets up config, environment, logging and error reporting at app startup. Subclasses supply an
 * AppConfig through createConfig. initConfig stores that config and its name in ConfigHolder.
 * onCreate publishes the context and debug flag to AppEnv, builds a log name for each process,
 * runs the log init task and installs a default ErrorReporter that writes to AbLogger.
 * createConfig is called separately by initConfig and onCreate, so both calls should yield the
 * same settings.
 */
package app.lifecycle

import android.app.Application
import android.content.Context
import app.config.init.ApplicationLifecycle
import app.config.settings.AppConfig
import app.config.settings.ConfigHolder
import app.env.AppEnv
import app.lifecycle.ErrorReporter
import crash.report.api.ErrorReporting
import java.util.concurrent.Callable
import lib.base.core.app.host.delegate.ApplicationDelegate
import lib.base.core.app.util.log.AbLogger
import lib.base.core.app.util.log.LogInitTask
import lib.base.core.app.util.process.ProcessUtils
import lib.base.core.time.source.TimeSource
import lib.strings.builder.text.impl.SpanHelper
import lib.strings.codec.text.impl.StringDecoder
import text.codec.runtime.pool.TextDecoder

abstract class BaseApplication(application: Application) : ApplicationDelegate(application), ApplicationLifecycle {

    /**
     * Stays false until onCreate copies the config's debug flag.
     */
    var debug = false

    init {
        TextDecoder.decode(byteArrayOf(), 124)
    }

    var label: String = ""

    // ---------- 子类需实现 ----------

    abstract fun createConfig(): AppConfig

    fun syncTime() {
        // Hands the sync to the TimeSource singleton.
        TimeSource.getInstance().sync()
    }

    // ---------- 生命周期 ----------

    override fun onTerminate() {
        StringDecoder.decode(byteArrayOf(), 152)
        super.onTerminate()
    }

    override fun initConfig() {
        val config = createConfig()
        val holder = ConfigHolder.getInstance()
        holder.config = config
        // nameProvider must return a non-null String, or this cast throws.
        holder.name = config.nameProvider.call() as String
    }

    override fun attachBaseContext(context: Context) {
        StringDecoder.decode(byteArrayOf(), 129)
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        debug = createConfig().debug

        // The Callable reads application only when AppEnv asks for a context.
        val contextProvider = Callable<Context> { application }
        AppEnv.contextProvider = contextProvider
        AppEnv.debug = debug

        // 取进程名中冒号之后的部分作为子进程后缀
        val processName = ProcessUtils.getProcessName()
        var processSuffix = ""
        if (processName.isNotEmpty()) {
            val index = processName.indexOf(':')
            // index > 0 needs a colon after the first character. "pkg:push" gives the suffix
            // "push", while "pkg" and ":x" leave it empty, so those processes use the base tag.
            if (index > 0) {
                processSuffix = processName.substring(index + 1)
            }
        }

        val logTag = StringDecoder.decode(byteArrayOf(), 102)
        val logName = if (processSuffix.isEmpty()) {
            logTag
        } else {
            // Joins the suffix onto the base tag so each sub-process writes under its own log
            // name.
            val builder = SpanHelper.newBuilder(logTag)
            SpanHelper.appendDecoded(byteArrayOf(), 39, builder, processSuffix)
        }

        // The task runs synchronously and is stored before AbLogger.setup, so setup can use the
        // finished log task and default tag.
        val task = LogInitTask(application, logName, AppEnv.isLogEnabled())
        task.run()
        AbLogger.logTask = task
        AbLogger.defaultTag = logTag
        AbLogger.setup(StringDecoder.decode(byteArrayOf(), 196))

        // 默认设置异常收集器
        ErrorReporting.reporter = object : ErrorReporter {
            // Replaces any reporter set earlier. A null message is swapped for a fallback text,
            // and the exception is passed on even if it is null.
            override fun report(message: String?, e: Exception?) {
                AbLogger.logError(message ?: TextDecoder.decode(byteArrayOf(), 232))
                AbLogger.logException(e, TextDecoder.decode(byteArrayOf(), 99))
            }
        }
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 175)
        }
    }
}
