/*
 * Callback for a cache entry that ignores the entry and logs one decoded info message through the
 * component required for LoginLifecycleObserver's tag.
 */
package app.image.save

import app.data.CacheEntry
import app.text.ByteStringDecoder

object DismissAction : (CacheEntry) -> Unit {
    override fun invoke(cacheEntry: CacheEntry) {
        LoginLifecycleObserver.requireComponent(LoginLifecycleObserver.TAG).info(
            ByteStringDecoder.decode(
                byteArrayOf(),
                102
            )
        )
    }
}
