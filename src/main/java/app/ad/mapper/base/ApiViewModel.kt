/*
 * Runs a suspend block in viewModelScope, so it is cancelled when the ViewModel is cleared, and
 * prints any error the block throws instead of passing it to the scope.
 */
package app.ad.mapper.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel基类，提供统一的协程启动和异常处理机制
 * 子类可直接使用[launch]方法发起请求，无需手动指定异常处理
 */
open class ApiViewModel : ViewModel() {

    /**
     * 在ViewModel中启动协程，自动绑定生命周期并统一处理异常
     * @param block 协程执行的代码块
     */
    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            // 捕获代码块中的所有异常并打印
            try {
                // The block's result is discarded; callers get only the Job, for waiting or
                // cancelling.
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
