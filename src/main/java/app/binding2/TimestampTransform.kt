/*
 * RxJava function that turns a timestamp value into a Completable for one tag. Values above 1000
 * are only logged and mapped to a fixed Completable. Smaller values instead take the current clock
 * time, store it locally under the tag and build an upload through TimeSyncApi, which is combined
 * with UploadFallback.
 */
package app.binding2

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable

import app.base.lib.common.sync.time.TimestampStore
import app.base.lib.common.sync.time.remote.TimeSyncApi
import app.security.strings.codec.bytes.ByteStringDecoder
import guard.runtime.codec.text.TextDecoder

class TimestampTransform(private val tag: String) : Function<Long, Completable> {
    override fun apply(value: Long): Completable {
        // The bound is strict: 1000 takes the store-and-upload branch and 1001 the log-only
        // branch.
        return if (value > 1000L) {
            LogProvider.logger().info(
                ByteStringDecoder.decode(byteArrayOf(), 0x2B) + tag +
                    ByteStringDecoder.decode(byteArrayOf(), 0xE0) + value
            )
            oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.oOOOOoOO.oOOOOoOO.oOOOOoOO
        } else {
            val currentTime = System.currentTimeMillis()

            LogProvider.logger().debug(
                TextDecoder.decode(byteArrayOf(), 0xBC) + tag +
                    TextDecoder.decode(byteArrayOf(), 0x99) + currentTime
            )
            Reporter.report(ByteStringDecoder.decode(byteArrayOf(), 0x72))
            // Saved when apply runs, before the returned upload Completable is subscribed.
            TimestampStore.save(tag, currentTime)
            val upload = TimeSyncApi.get().upload(tag, currentTime)

            oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.oo00O00o.oo00O00(upload, UploadFallback)
        }
    }
}
