package app.data.rules

/** A rule config's rule: its menu rules and group, the news title it shows, and its end rules. */
class RuleConfig {
    class ConfigRule {
        var menuRules: String? = null
        var groupName: String? = null
        var newsTitle: String? = null
        var endRules: List<Any>? = null
    }
}
