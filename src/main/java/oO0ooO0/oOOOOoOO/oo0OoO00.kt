package oO0ooO0.oOOOOoOO

typealias oo0OoO00<T> = kotlinx.coroutines.Deferred<T>
