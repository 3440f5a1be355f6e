package app.screen

import app.settings.ConfigBuilder
import app.tracking.model.RuleSet
import app.tracking.predicate.RoutePredicate
import support.page.ScreenFragment

/** Makes the page of a config rule ([createFragment]) and says how it is shown ([configure]). */
interface RouteFactory {
    fun createFragment(configRule: RuleSet.ConfigRule, predicate: RoutePredicate): ScreenFragment

    fun configure(config: ConfigBuilder)
}
