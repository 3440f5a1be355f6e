package app.ui.container.tab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

// The tab container calls these library members under renamed names.

/** map, with the untyped mappers of the tab loader */
@Suppress("UNCHECKED_CAST")
internal fun <R : Any> Observable<*>.oooo0O0(mapper: Function<Any, Any>): Observable<R> =
    (this as Observable<Any>).map(mapper) as Observable<R>

/** The stream ends once the screen is destroyed. */
internal fun <T : Any> LifecycleOwner.lifecycleTransformer(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
    upstream.takeUntil(Observable.create<Lifecycle.Event> { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event)
        }
        lifecycle.addObserver(observer)
        emitter.setCancellable { lifecycle.removeObserver(observer) }
    })
}
