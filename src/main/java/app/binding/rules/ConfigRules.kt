package app.binding.rules

/** The routing rules of the config; a router is handed one of them. */
class ConfigRules {
    class ConfigRule
}
