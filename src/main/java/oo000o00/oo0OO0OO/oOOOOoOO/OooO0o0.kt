package oo000o00.oo0OO0OO.oOOOOoOO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/** Turns each item of a chain into a request for the permissions, emitting whether all were granted. */
class OooO0o0(private val requester: O0O00O, private val permissions: Array<String>) : ObservableTransformer<Any, Boolean> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Boolean> =
        upstream.flatMap { requester.request(permissions) }
}
