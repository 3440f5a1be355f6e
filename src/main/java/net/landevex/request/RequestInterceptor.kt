/*
 * Offers request-type dialog rules from the current config's requestRules and routes each one
 * under this launcher's type. The rule itself is left unchanged; only a matched flag, read from
 * the config when routing, is added to the result.
 */
package net.landevex.request

import app.core.dialog.launch.handler.DialogInterceptor
import app.dialog.launch.DialogLauncher
import app.core.dialog.launch.platform.Platform
import app.routing.impl.Chain
import app.core.dialog.launch.routing.chain.impl.RouteRequest
import app.reader.config.ConfigRepository
import adconfig.RemoteConfig.ConfigRule
import androidx.fragment.app.Fragment

class RequestInterceptor : DialogLauncher() {

    override fun getType(): String = Platform.request.getType()

    override fun getCandidates(): List<ConfigRule> =
        ConfigRepository.getCurrentConfig()?.pageConfig?.requestRules ?: emptyList()

    override fun createDialog(
        chain: Chain,
        rule: ConfigRule,
    ): Fragment {

        return chain.proceed(rule, DialogInterceptor())
    }

    override fun resolveHandler(rule: ConfigRule): Chain {
        val type = getType()
        // The config is read again on every call, so matched follows the newsTitle current at
        // routing time, not the one present when the candidates were listed.
        return RouteRequest.resolve(RouteRequest.Result(rule, type, matched = ConfigRepository.getCurrentConfig()?.pageConfig?.newsTitle == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 74)))
    }
}
