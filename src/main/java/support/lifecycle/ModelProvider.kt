package support.lifecycle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The view models kept by [owner]. */
class ModelProvider(owner: ViewModelStoreOwner) : ViewModelProvider(owner, NewInstanceFactory())
