package app.config.lookup

import app.binding.rules.ConfigRules
import app.binding3.context.RequestContext
import app.settings.ConfigBuilder
import core.data.model.Item

/** Makes the page of a config rule and says how it is shown. */
interface RequestRouter {
    fun route(rule: ConfigRules.ConfigRule, context: RequestContext): Item

    fun activate(cfg: ConfigBuilder)
}
