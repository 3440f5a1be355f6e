package app.base.kit.ext.lifecycle.binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Lets [observer] follow [lifecycle], once (an earlier binding of the same observer is dropped first). */
fun bindLifecycle(lifecycle: Lifecycle, observer: LifecycleObserver) {
    lifecycle.removeObserver(observer)
    lifecycle.addObserver(observer)
}
