package app.pages.model

import androidx.fragment.app.Fragment
import app.common.spanhelper.SpanStyler
import app.event.EventSink.EventBroadcaster
import io.reactivex.rxjava3.core.Observable

abstract class AbstractPageSource ()  {
  @JvmField
  var source: Fragment? = null
  var name: String = ""

  open fun isEnabled(): Boolean {
    return true
  }

  open fun shouldCache(): Boolean {
    return true
  }

  // Sends an event whose parameters carry this page's key
  open fun report() {
    val key = getPageKey()
    val parameters = SpanStyler.newEventParams(byteArrayOf(), 71, key)
    parameters.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 50), key)
    SpanStyler.reportEvent(byteArrayOf(), 63, EventBroadcaster, parameters)
  }

  abstract fun getPageKey(): String

  abstract fun getSource(): Fragment?

  /** The page to show for this source: its own, made here. */
  open fun createFragment(): Fragment? = getSource()

  abstract fun getType(): Int

  abstract fun getIndex(): Int

  abstract fun observe(): Observable<Fragment>
}
