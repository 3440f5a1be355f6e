package support.ktx.lifecycle.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.strings.HiddenText
import kotlinx.coroutines.CoroutineScope

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object SupportUtils {
    fun decodeText(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)

    /** The coroutine scope of [model], cancelled when it is cleared. */
    fun scopeOf(model: ViewModel): CoroutineScope = model.viewModelScope
}
