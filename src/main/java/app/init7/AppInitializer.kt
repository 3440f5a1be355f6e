/*
 * Sets up startup once, through an atomic flag, by handing the application to ProcessStartup, and
 * reacts to startup phase reports by launching configuration jobs on the IO dispatcher. The inner
 * StateListener logs each phase and state. For FIRST it starts a LoadConfigJob, and for SECOND a
 * ConfigLoader, when the phase succeeded or the matching Router stack has no top entry. Jobs run
 * in GlobalScope, so no caller's lifetime cancels them.
 */
package app.init7

import android.app.Application
import app.cache.util.CacheKeyProvider
import app.ads.loader.AppConfig
import app.ads.loader.Router
import app.codec.text.strings.secondary.StringDecoder
import app.config2.ConfigLoader
import app.config2.LoadConfigJob
import app.platform.core.runtime.startup.ProcessStartup
import app.platform.core.runtime.startup.StartupPhase
import app.platform.core.runtime.startup.StartupState
import app.platform.core.runtime.startup.StartupStateListener
import codec.text.strings.primary.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// 全局应用初始化器，单例模式
class AppInitializer private constructor() {
    // 标记是否已初始化，防止重复调用
    private val initialized = AtomicBoolean(false)

    // 应用初始化入口
    fun init(application: Application) {
        // 线程安全检查，仅允许初始化一次
        if (initialized.compareAndSet(false, true)) {
            // 交由 ProcessStartup 完成初始化
            ProcessStartup.initialize(application)
        }
    }

    // 内部状态监听器，处理启动状态变化
    inner class StateListener : StartupStateListener {
        /**
         * Both arguments may be null; a null phase produces only the log line and starts no job.
         */
        override fun onStateChanged(phase: StartupPhase?, state: StartupState?) {
            CacheKeyProvider.info(TextDecoder.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 49) + phase + StringDecoder.decode(byteArrayOf(), 125) + state)

            // 按启动阶段分别处理
            if (phase != null) {
                when (phase) {
                    // Example: FIRST with a failed state still starts the job if
                    // tooltipStack.peek() returns null, while FIRST with SUCCESS starts it without
                    // touching the stack because || short-circuits.
                    StartupPhase.FIRST -> {
                        // 记录启动结果日志
                        AppConfig.info(
                            TextDecoder.decode(byteArrayOf(), 128),
                            StringDecoder.decode(byteArrayOf(), 85) + (state == StartupState.SUCCESS)
                        )
                        // 启动成功，或对应记录为空时执行
                        if ((state == StartupState.SUCCESS) || (Router.instance.tooltipStack.peek() == null)) {
                            // The job object is built on the calling thread; only start() moves to
                            // the IO dispatcher.
                            val job = LoadConfigJob(null)
                            // 在协程中启动任务
                            GlobalScope.launch(Dispatchers.IO) {
                                job.start()
                            }
                        }
                    }
                    // Mirrors FIRST but checks routerStack and launches ConfigLoader; every
                    // callback that passes the check launches a new job, so repeated reports of
                    // this phase start repeated jobs.
                    StartupPhase.SECOND -> {
                        // 记录启动结果日志
                        AppConfig.info(
                            StringDecoder.decode(byteArrayOf(), 123),
                            TextDecoder.decode(byteArrayOf(), 88) + (state == StartupState.SUCCESS)
                        )
                        // 启动成功，或对应记录为空时执行
                        if ((state == StartupState.SUCCESS) || (Router.instance.routerStack.peek() == null)) {
                            val job = ConfigLoader(null)
                            // 在协程中启动任务
                            GlobalScope.launch(Dispatchers.IO) {
                                job.start()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    // 伴生对象单例实现
    companion object {
        // 获取应用初始化器实例（线程安全的延迟初始化）
        val instance: AppInitializer by lazy { AppInitializer() }

        // 类加载时执行一次解码
        init {
            StringDecoder.decode(byteArrayOf(), 46)
        }
    }
}
