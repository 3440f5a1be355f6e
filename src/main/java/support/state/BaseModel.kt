package support.state

import androidx.lifecycle.ViewModel

/** The base of the screens' state holders, made by ViewModelProvider. */
open class BaseModel : ViewModel()
