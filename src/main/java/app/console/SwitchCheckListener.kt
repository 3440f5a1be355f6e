/*
 * Writes each switch toggle straight to FlagStore under AbPrefKeys.keyAbEnabled, so the stored
 * flag follows the checked state.
 */
package app.console

import android.widget.CompoundButton
import app.base.arch.kit.data.prefs.FlagStore
import app.brasarel.sync.AbPrefKeys

internal object SwitchCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
        FlagStore.putFlag(
            AbPrefKeys.keyAbEnabled,
            z
        )
    }
}
