package app.startup3

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import com.core.state.app.AppState
import com.core.state.app.event.bus.local.EventCenter
import app.log.upload.UploadConfig
import com.data.report.upload.handler.HolderListener
import com.data.report.upload.handler.PrimaryHandler
import com.data.report.upload.handler.SecondaryHandler
import app.feedback.report.SingletonHolder
import com.framework.app.lifecycle.delegate.AppComponentHolder.api.NetworkCheckHolder
import com.strings.codec.text.plain.StringDecoder
import com.strings.format.SpanHelper.SpanStyler
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class StartupInitializer : NetworkCheckHolder {
  override fun priority(): Int = Int.MAX_VALUE - 1

  override fun isAsync(): Boolean = false

  override fun onLowMemory(application: Application) {}

  override fun onCreate(application: Application) {
    AppState.ready.observeForever(ReadyObserver)
    UploadConfig.getInstance().uploadMode = 1
    UploadConfig.getInstance().batchSize = 3
  }

  override fun onTrimMemory(application: Application, level: Int) {}

  override fun attachBaseContext(application: Application, context: Context) {}

  override fun onTerminate(application: Application) {}

  object ReadyObserver : Observer<Boolean?> {
    override fun onChanged(ready: Boolean?) {
      if (SpanStyler.checkFlag(byteArrayOf(), 215, ready)) {
        val holder = SingletonHolder.lazyInstance.value
        // Registers the holder's listener only once.
        if (holder.initialized.compareAndSet(false, true)) {
          EventCenter.getInstance().listeners.add(HolderListener(holder))
        }
        UploadConfig.getInstance().register(StringDecoder.decode(byteArrayOf(), 116), PrimaryHandler())
        UploadConfig.getInstance().register(oOOOOoOO.oooOOo0o(byteArrayOf(), 248), SecondaryHandler())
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
