/*
 * Hooks into the application lifecycle as a synchronous startup component that, on create, sets
 * upload retries to 1 and batch size to 3 and starts watching the app's ready state. When a ready
 * change passes the flag check, the nested observer connects a report observer to configuration
 * changes and registers two handlers in the upload configuration. All other lifecycle callbacks
 * are empty.
 */
package app.startup3

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import com.core.state.app.AppState
import app.appproxy.config.AppConfigManager
import app.log.upload.UploadConfig
import app.feedback.report.ActionLogger
import app.feedback.report.ReportObserver
import app.feedback.report.ShareLifecycleImpl
import app.feedback.report.SingletonHolder
import com.framework.app.lifecycle.delegate.AppComponentHolder.api.NetworkCheckHolder
import com.strings.codec.text.plain.StringDecoder
import com.strings.format.SpanHelper.SpanStyler
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class StartupInitializer : NetworkCheckHolder {
  /**
   * One below the largest Int, the second-highest priority value this type can return.
   */
  override fun priority(): Int = Int.MAX_VALUE - 1

  override fun isAsync(): Boolean = false

  override fun onLowMemory(application: Application) {}

  override fun onCreate(application: Application) {
    // Registered without a lifecycle owner and never removed here, so the single ReadyObserver
    // object stays attached for the life of the process.
    AppState.ready.observeForever(ReadyObserver)
    UploadConfig.instance.maxRetries = 1
    UploadConfig.instance.batchSize = 3
  }

  override fun onTrimMemory(application: Application, level: Int) {}

  override fun attachBaseContext(application: Application, context: Context) {}

  override fun onTerminate(application: Application) {}

  object ReadyObserver : Observer<Boolean?> {
    override fun onChanged(ready: Boolean?) {
      // The work below only runs when this check on the ready value passes; null is passed through
      // to it unchanged.
      if (SpanStyler.checkFlag(byteArrayOf(), 215, ready)) {
        val holder = SingletonHolder.lazyInstance.value
        // Registers the holder's listener only once.
        if (holder.initialized.compareAndSet(false, true)) {
          AppConfigManager.instance.configLiveData.observeForever(ReportObserver(holder))
        }
        // Unlike the listener above, both puts run on every ready change that passes the check,
        // each time with new handler instances.
        UploadConfig.instance.put(StringDecoder.decode(byteArrayOf(), 116), ShareLifecycleImpl())
        UploadConfig.instance.put(oOOOOoOO.oooOOo0o(byteArrayOf(), 248), ActionLogger())
      }
    }
  }

  companion object {
    init {
      // Decoded when the class loads; the result is unused.
      oOOOOoOO.oooOOo0o(byteArrayOf(), 197)
    }
  }
}
