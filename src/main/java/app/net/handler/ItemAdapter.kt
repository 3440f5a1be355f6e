/*
 * Implements RequestRouter: route decodes under a shared lock, then throws a RouteException, while
 * activate marks the supplied config builder active.
 */
package app.net.handler

import app.binding.rules.ConfigRules
import app.binding3.RouteException
import app.binding3.context.RequestContext
import app.config.lookup.RequestRouter
import app.net.logging.Logger
import app.settings.ConfigBuilder
import app.shared.SyncState
import app.text.decoding.ByteStringDecoder
import core.data.model.Item
import core.util.text.decode.StringDecoder

class ItemAdapter(logger: Logger) : RequestRouter {

    // Routing is not supported by this handler; it always fails.
    override fun route(rule: ConfigRules.ConfigRule, context: RequestContext): Item {
        // Holding SyncState.LOCK serializes this decode with any other block synchronized on the
        // same lock; its result is discarded.
        synchronized(SyncState.LOCK) {
            ByteStringDecoder.decode(byteArrayOf(), 206)
        }
        throw RouteException(63, StringDecoder.decode(byteArrayOf(), 73))
    }

    override fun activate(cfg: ConfigBuilder) {
        cfg.isActive = true
    }
}
