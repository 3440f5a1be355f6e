/*
 * Launches the owner's saveBackground in its lifecycle scope, so destroying the owner cancels the
 * save.
 */
package app.background.edit

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SaveBgAction(
    private val action: ShowBgPickerAction
) : () -> Unit {
    override fun invoke() : Unit {
        action.owner.lifecycleScope.launch { action.owner.saveBackground() }
    }
}
