package app.tracking.model

/** The config's page rules; a route factory is handed the rule that its page is made for. */
class RuleSet {
    class ConfigRule
}
