/*
 * Builds the unlock screen fragment for a route rule and sets this route's config. createFragment
 * reads the config's path segments and broadcasts them under a decoded event name. It then
 * refreshes them, logs the joined path and broadcasts them again. Finally it asks Router to build
 * a destination that carries the segments and the source flag, and casts the result to
 * ScreenFragment.
 */
package app.screen.factory

import ads.core.ConfigHolder
import app.screen.RouteFactory
import app.screen.config.Config
import app.settings.ConfigBuilder
import app.settings.ConstantStrings
import app.binding2.EventBroadcaster
import app.tracking.model.RuleSet
import app.tracking.predicate.RoutePredicate
import common.crypto.ByteCipher
import common.ui.base.LayoutSize
import router.launcher.Router
import support.page.ScreenFragment
import support.text.TextDecoder
import textcodec.primary.StringDecoder
import textcodec.secondary.SpanHelper

class UnlockRouteProvider(
    val config: Config
) : RouteFactory {

    override fun createFragment(
        configRule: RuleSet.ConfigRule,
        predicate: RoutePredicate
    ): ScreenFragment {
        val pathSegments = config.pathSegments()
        val firstBytes = byteArrayOf()
        // Decoded in place.
        ByteCipher.decodeInPlace(firstBytes, 32)
        EventBroadcaster.broadcastAll(String(firstBytes, Charsets.UTF_8), pathSegments.toMap())
        val logger = ConfigHolder.logger()
        val secondBytes = byteArrayOf()
        ByteCipher.decodeInPlace(secondBytes, 71)
        val logHead = String(secondBytes, Charsets.UTF_8)
        val logTail = TextDecoder.decode(byteArrayOf(), 4)
        // The refresh runs after the first broadcast and before the log and the second broadcast,
        // so only those later steps see the refreshed joinedPath and map.
        pathSegments.refresh()
        logger.info(logHead + logTail + pathSegments.joinedPath + "]")
        val thirdBytes = byteArrayOf()
        EventBroadcaster.broadcastAll(
            SpanHelper.decode(thirdBytes, 75, thirdBytes, Charsets.UTF_8),
            pathSegments.toMap()
        )
        val hasRequiredParams = config.source.hasFlag()
        // If navigation returns null or anything other than a ScreenFragment, this throws
        // NullPointerException instead of returning.
        val fragment = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 253))
            .withSerializable(ConstantStrings.DEFAULT_NAME, pathSegments)
            .withBoolean(TextDecoder.decode(byteArrayOf(), 123), hasRequiredParams)
            .navigation() as? ScreenFragment
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 158))
        return fragment
    }

    /**
     * Sets priority 17, uses the default LayoutSize for all four bounds and marks the route
     * active.
     */
    override fun configure(config: ConfigBuilder) {
        config.priority = 17
        config.setBounds(
            LayoutSize.defaultSize(),
            LayoutSize.defaultSize(),
            LayoutSize.defaultSize(),
            LayoutSize.defaultSize()
        )
        config.active = true
    }
}
