package oO0ooO0.oOOOOoOO

typealias oo0o0oo0 = kotlinx.coroutines.Dispatchers
