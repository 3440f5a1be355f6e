package base.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [block] in the view model's scope on [context]. */
fun ViewModel.launchTask(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch(context, block = block)
