package app.background.edit

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SaveBgAction(
    private val action: ShowBgPickerAction
) : () -> Unit {
    override fun invoke() : Unit {
        action.activity.lifecycleScope.launch(block = SaveBgContinuation(this, null))
    }
}
