/*
 * Turns a callback into a coroutine resumption: accept hands the delivered news result to the
 * stored continuation.
 */
package app.news.baidu

import app.callback.Result
import app.callback.ValueCallback2
import app.share.model.ShareItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the suspended caller with the delivered result.
class NewsListResultCallback<T> constructor(private val continuation: Continuation<Result<List<ShareItem>>>) :
    ValueCallback2<Result<List<ShareItem>>> {
    override fun accept(value: Result<List<ShareItem>>) {
        // A continuation can be resumed only once, so accept must run at most once per instance.
        continuation.resume(value)
    }
}
