/*
 * Launches asset-type dialogs from the current config's pageConfig imageRules, and from no rules
 * when the config is absent. The superclass picks the highest-priority rule, which is then tagged.
 * ChainFactory builds a Chain from that rule and this launcher's type, and proceeding through the
 * chain with an Interceptor2 callback yields the Fragment or null.
 */
package app.core.feature.dialog.ui.launch.asset

import app.reader.config.ConfigRepository
import adconfig.RemoteConfig
import oo000o00.oOOOOoOO.oOOOOoOO.oOOOOoOO.OooO0o0.Interceptor2
import app.core.feature.dialog.platform.Platform
import app.routing.impl.Chain
import app.core.feature.dialog.routing.chain.impl.ChainFactory
import app.dialog.launch.DialogLauncher
import androidx.fragment.app.Fragment

class AssetDialogLauncher : DialogLauncher() {

    override fun getType(): String = Platform.ASSET.type

    override fun getCandidates(): List<RemoteConfig.ConfigRule> {
        return ConfigRepository.getCurrentConfig()?.pageConfig?.imageRules ?: emptyList()
    }

    override fun pickHighestPriority(list: List<RemoteConfig.ConfigRule>): RemoteConfig.ConfigRule? {
        // The tag is set on the chosen rule object itself, and a null pick leaves every rule
        // untouched.
        return super.pickHighestPriority(list)?.also {
            it.tag = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 97)
        }
    }

    override fun resolveHandler(rule: RemoteConfig.ConfigRule): Chain {
        return ChainFactory.create(ChainFactory.Params(rule, getType()))
    }

    override fun createDialog(chain: Chain, rule: RemoteConfig.ConfigRule): Fragment? {
        return chain.proceed(
            request = rule,
            callback = Interceptor2()
        )
    }

}
