package app.base.core.common.component.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/** A host's part in a request: it runs the request off the main thread and drops it once the host is destroyed. */
class Session(private val owner: LifecycleOwner) {

    private val destroyed: Completable = Completable.create { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete()
        }
        AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.addObserver(observer) }
        emitter.setCancellable {
            AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.removeObserver(observer) }
        }
    }

    fun <T : Any> transformer(): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toMaybe()
            .takeUntil(destroyed.toMaybe<T>())
            .switchIfEmpty(Single.never<T>())
    }

    /** The params that the host adds to a request it makes: none of its own yet, so the form starts empty. */
    fun buildParams(): MutableMap<String, String> = HashMap()
}
