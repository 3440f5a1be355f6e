/*
 * Gives each Intent a numeric id taken from a shared atomic counter and stores the id as a string
 * extra.
 */
package app.request

import android.content.Intent
import app.framework.sdk.support.log.vlog.VLog
import app.strings.codec.core.impl.StringDecoder
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import text.codec.runtime.support.TextDecoder

object IntentIdGenerator {
  @JvmField val keys = HashSet<String>(32)
  @JvmField val queue: LinkedList<String> = LinkedList()
  const val threshold = 10
  /**
   * The counter is created on first use with a seed from 0 to 65534, e.g. 1000000 ms gives 16975.
   */
  @JvmField val counter: Lazy<AtomicInteger> = lazy { AtomicInteger((System.currentTimeMillis() % 65535).toInt()) }

  fun logger(): VLog.Tagged = VLog.tagged(
    TextDecoder.decode(
      byteArrayOf(
        90,
        15,
        4,
        18,
        75,
        11,
        66,
        46
      ), 90
    )
  )

  /**
   * Because the counter uses incrementAndGet, the first id returned is the seed plus one, such as
   * "16976".
   */
  fun attachRequestId(intent: Intent): String {
    val id = counter.value.incrementAndGet().toString()
    intent.putExtra(StringDecoder.decode(
      byteArrayOf(
        111,
        39,
        102,
        37,
        58,
        77
      ), 115), id)
    return id
  }
}
