/*
 * Looks up an ad entry for a key in the router's current binding, then counts cached ready ads,
 * queues a load or builds an opener for a container. Each of the three methods does the same two
 * lookups in order: Router.instance.currentBinding(), then find on that binding; a null at either
 * step logs a message and returns early. requestAd and createAd also report those failures through
 * the callback as an AdEvent.FAILED binding that carries the session. A successful request goes to
 * JobDispatcher as a timed QueuedTask, while createAd fills in a missing session timestamp before
 * opening.
 */
package app.ad.open

import app.ads.cache.AdCache
import app.ads.loader.AdLoader
import app.ads.loader.AppConfig
import app.ad.loader.JobDispatcher
import app.ads.cache.QueuedTask
import app.callback.ValueCallback2
import app.log.core.Logger
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.ads.loader.Router
import app.session.model.Session
import app.strings.codec.core.impl.ByteDecoder
import app.strings.format.core.impl.MessageFormatter
import ads.host.ContainerController
import ads.host.Host
import runtime.strings.codec.text.TextDecoder

class RequestDispatcher : AdLoader {
    /**
     * Returns 0 when no binding is active, when the key has no entry, or when the cache reports
     * nothing ready, so a 0 alone does not show which of these happened.
     */
    override fun countLoaded(
        key: String
    ): Int {
        val entryList =
            Router.instance.currentBinding()

        if (entryList == null) {
            Logger.log(
                AppConfig,
                ByteDecoder.decode(byteArrayOf(), 118),
                TextDecoder.decode(byteArrayOf(), 70)
            )
            return 0
        }

        val entry =
            entryList.find(key, 0)

        if (entry == null) {
            Logger.log(
                AppConfig,
                TextDecoder.decode(byteArrayOf(), 251),
                ByteDecoder.decode(byteArrayOf(), 51)
            )
            return 0
        }

        return AdCache
            .instance
            .getReadyCount(entry)
    }

    /**
     * Returns true only once the task is queued; on false the callback has already received a
     * FAILED binding before this method returns.
     */
    override fun requestAd(
        key: String,
        callback: ValueCallback2<Binding<Session>>
    ): Boolean {

        // The session is built before any lookup so that the failure bindings below can carry it.
        val session =
            Session(key)

        val entryList =
            Router.instance.currentBinding()

        if (entryList == null) {
            Logger.log(
                AppConfig,
                ByteDecoder.decode(byteArrayOf(), 146),
                ByteDecoder.decode(byteArrayOf(), 101)
            )
            callback.accept(
                Binding(
                    session,
                    AdEvent.FAILED,
                    ByteDecoder.decode(byteArrayOf(), 137)
                )
            )
            return false
        }

        val entry =
            entryList.find(key, 0)

        if (entry == null) {
            Logger.log(
                AppConfig,
                TextDecoder.decode(byteArrayOf(), 218),
                MessageFormatter.complete(
                    byteArrayOf(),
                    40,
                    StringBuilder().also { MessageFormatter.append(byteArrayOf(), 144, it, key) }
                )
            )

            callback.accept(
                Binding(
                    session,
                    AdEvent.FAILED,
                    MessageFormatter.complete(
                        byteArrayOf(),
                        82,
                        StringBuilder().also { MessageFormatter.append(byteArrayOf(), 235, it, key) }
                    )
                )
            )
            return false
        }

        // The task holds the session, the found entry and the caller's callback, and
        // startTimer(60_000L), which is 60 seconds in milliseconds, is called on it before it
        // reaches the dispatcher.
        JobDispatcher
            .getInstance()
            .enqueue(
                QueuedTask(
                    session,
                    entry,
                    callback
                ).apply { startTimer(60_000L) }
            )
        return true
    }

    /**
     * The entry is found by session.name, so creation succeeds only if that name is a key in the
     * binding that is current now, which may differ from the one seen when the ad was requested.
     * Returns null after a FAILED callback.
     */
    override fun createAd(
        session: Session,
        container: Host,
        callback: ValueCallback2<Binding<Session>>
    ): ContainerController? {

        val entryList =
            Router.instance.currentBinding()

        if (entryList == null) {
            Logger.log(
                AppConfig,
                TextDecoder.decode(byteArrayOf(), 169),
                TextDecoder.decode(byteArrayOf(), 235)
            )

            callback.accept(
                Binding(
                    session,
                    AdEvent.FAILED,
                    ByteDecoder.decode(byteArrayOf(), 125)
                )
            )
            return null
        }

        val entry =
            entryList.find(
                session.name,
                0
            )

        if (entry == null) {
            Logger.log(
                AppConfig,
                ByteDecoder.decode(byteArrayOf(), 85),
                MessageFormatter.complete(
                    byteArrayOf(),
                    73,
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 125)).append(session.name)
                )
            )

            callback.accept(
                Binding(
                    session,
                    AdEvent.FAILED,
                    MessageFormatter.finish(
                        byteArrayOf(),
                        190,
                        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 149)).append(session.name)
                    )
                )
            )
            return null
        }

        // Fall back to the configured duration for this ad type, or 5 seconds if none is set
        if (session.timestamp <= 0L) {
            // For example, a session with timestamp 0 whose entry type has no entry in durations
            // gets 5000L. A negative value is replaced in the same way, and a positive one is
            // kept.
            session.timestamp =
                Router.instance.durations[entry.type] ?: 5000L
        }

        // The opener is returned whatever canTransition yields, and it keeps the callback for
        // later reporting.
        return AdPositionOpener(
            session,
            entry,
            callback
        ).apply {
            canTransition(
                container,
                session.link,
                session.parent
            )
        }
    }

    private companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 177)
        }
    }
}
