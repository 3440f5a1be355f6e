package app.scene.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** get under the renamed library name the callers use. */
internal fun <T : ViewModel> ViewModelProvider.oOOOOoOO(modelClass: Class<T>): T = get(modelClass)
