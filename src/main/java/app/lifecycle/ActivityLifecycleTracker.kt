/*
 * Copies the native log files to an external cache folder once no activity is left started.
 * ActivityLifecycleTracker only acts on activity destruction: it checks SdkBootstrap's started
 * count and hands off to its FlushScheduler. The scheduler limits itself through a ThrottleTimer
 * and then works on an IO coroutine. It flushes the log appender, closes it under VLog's write
 * lock, copies newer files across, and then runs VLog.afterDump. Finally it logs how long the
 * whole dump took.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.binding2.SdkBootstrap
import app.binding3.ThrottleTimer
import app.framework.sdk.support.component.holder.AppComponentHolder
import app.framework.sdk.support.log.vlog.LogFileFilter
import app.framework.sdk.support.log.vlog.VLog
import app.strings.codec.core.impl.StringDecoder
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlin.concurrent.withLock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import text.codec.runtime.support.TextDecoder

internal class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
  @JvmField val flushTask = FlushScheduler()

  override fun onActivityPaused(activity: Activity) = Unit

  override fun onActivityResumed(activity: Activity) = Unit

  override fun onActivityStarted(activity: Activity) = Unit

  override fun onActivityDestroyed(activity: Activity) {
    // The check runs on every destroy, so the flush only starts when a destroy happens while the
    // started count reads zero.
    if (SdkBootstrap.activityTracker.startedCount.get() == 0) flushTask.run()
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

  override fun onActivityStopped(activity: Activity) = Unit

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

  internal class FlushScheduler : Runnable {
    @JvmField val idleTimer: ThrottleTimer = ThrottleTimer()

    override fun run() {
      // A -1 result from tryAcquire with a 60000 argument makes this call return before launching
      // any work.
      if (idleTimer.tryAcquire(60_000) == -1L) return
      GlobalScope.launch(Dispatchers.IO) {
        val tag = TextDecoder.decode(
          byteArrayOf(
            84,
            61
          ), 44
        )
        val start = System.currentTimeMillis()
        val context = AppComponentHolder.baseAppComponent.context()
        val dirFrom = File(context.filesDir, "")
        val dirTo = File(File(context.externalCacheDir, "logs"), "")
        // If mkdirs fails, the check below sends control to the error println, and only the timing
        // log follows.
        if (!dirTo.exists()) dirTo.mkdirs()
        // 将 xlog 日志文件复制到外部缓存的 logs 目录
        if (dirTo.exists() && dirTo.isDirectory) {
          // Pending entries are written out synchronously before the appender is closed, so the
          // copied files include them.
          Log.appenderFlushSync(true)
          dirFrom.listFiles(LogFileFilter)?.let {
            if (it.isNotEmpty()) {
              // The appender is closed and the files are copied while the VLog.IMPL_LOCK write
              // lock is held.
              VLog.IMPL_LOCK.writeLock().withLock {
                Log.appenderClose()
                try {
                  it.forEach { fromFile ->
                    val toFile = File(dirTo, fromFile.name)
                    // A file is skipped when its copy is at least as new, e.g. a destination
                    // modified at 1000 and a source at 900.
                    if (toFile.exists() && toFile.lastModified() >= fromFile.lastModified()) return@forEach
                    try {
                      var src: BufferedSource? = null
                      var dist: BufferedSink? = null
                      try {
                        src = fromFile.source().buffer()
                        dist = toFile.sink().buffer()
                        dist.writeAll(src)
                        dist.flush()
                      } finally {
                        // Each stream is closed if it was opened, even when opening the other one
                        // or the copy throws.
                        src?.close()
                        dist?.close()
                      }
                    } catch (e: IOException) {
                      e.printStackTrace()
                    }
                  }
                } finally {
                  // This runs even if copying throws, and only when afterDump is set.
                  VLog.afterDump?.run()
                }
              }
            }
          }
        } else {
          println("Dump xlog error. 'd' dir not found")
        }
        // The duration in milliseconds covers the wait for the directory, the flush and all the
        // copies.
        val elapsed = System.currentTimeMillis() - start
        VLog.tagged(
          StringDecoder.decode(
            byteArrayOf(
              4,
              114,
              114,
              39,
              105,
              -18,
              39,
              -10,
              -98
            ), 116)
        ).info("[" + tag + TextDecoder.decode(
          byteArrayOf(
            107,
            -78,
            52,
            72,
            10,
            -107,
            5,
            32
          ), 65) + elapsed + StringDecoder.decode(
          byteArrayOf(
            -127,
            -77,
            86,
            -75
          ), 247))
      }
    }
  }
}
