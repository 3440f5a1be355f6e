package app.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the view model's scope; what it throws is printed, not passed on (as [ScopeUtil.launchInScope]). */
fun <T> ViewModel.launchInScope(block: suspend () -> T): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
