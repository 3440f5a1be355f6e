/*
 * Turns a ConfigRule, passed as an untyped argument, into a one-line summary: menu rules, a colon,
 * the group name, a decoded separator and the news title. Without end rules the text closes with
 * ']'. Otherwise each end rule is mapped through ConsoleTextLogger.instance, the results are
 * joined with a decoded separator, and they are handed to SpanStyler with ')'.
 */
package app.console

import app.data.rules.RuleConfig.ConfigRule
import app.util.codec.text.strings.StringCipher
import app.util.format.text.SpanStyler
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal object ConfigSummaryFormatter : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // An argument that is not a ConfigRule throws ClassCastException here.
        val rule = p1 as ConfigRule
        val collection = rule.endRules
        val s: String
        if (collection == null || collection.isEmpty()) {
            s = rule.menuRules +
                    ":" +
                    rule.groupName +
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 30) +
                    rule.newsTitle +
                    "]"
        } else {
            val builder = StringBuilder()
                .append(rule.menuRules)
                .append(':')
                .append(rule.groupName)
                .append(StringCipher.decode(byteArrayOf(), 62))
                .append(rule.newsTitle)
                .append(oOOOOoOO.oooOOo0o(byteArrayOf(), 127))
            s = SpanStyler.appendAndBuild(
                builder,
                rule.endRules!!.joinToString(
                    StringCipher.decode(byteArrayOf(), 201),
                    transform = ConsoleTextLogger.instance
                ),
                ')'
            )
        }
        return s
    }

}
