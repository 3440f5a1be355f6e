package oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.oo00O00o

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.functions.Predicate

/** RxJava's onErrorComplete under the renamed library name: [source], completing instead of an error [predicate] accepts. */
class oo00O00(private val source: Completable, private val predicate: Predicate<in Throwable>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        source.onErrorComplete(predicate).subscribe(observer)
    }
}
