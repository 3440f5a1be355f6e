package support.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.strings.HiddenText
import kotlinx.coroutines.CoroutineScope

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object TextDecoder {
    fun decode(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)

    /** The view model's own coroutine scope. */
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
