package app.dialog.launch

import adconfig.RemoteConfig.ConfigRule
import app.routing.impl.Chain

/**
 * A config-driven dialog: it picks the highest-priority of its rules in the current config, resolves the
 * rule's handler chain and makes the dialog through it.
 */
abstract class DialogLauncher {
    abstract fun getType(): String

    abstract fun getCandidates(): List<ConfigRule>

    open fun pickHighestPriority(list: List<ConfigRule>): ConfigRule? = list.maxByOrNull { it.priority }

    abstract fun resolveHandler(rule: ConfigRule): Chain

    abstract fun createDialog(chain: Chain, rule: ConfigRule): Any?

    /** The dialog of the chosen rule, or null when the config has no rule for this launcher. */
    fun launch(): Any? {
        val rule = pickHighestPriority(getCandidates()) ?: return null
        return createDialog(resolveHandler(rule), rule)
    }
}
