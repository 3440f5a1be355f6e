package oO0ooO0.oOOOOoOO

typealias Dispatchers = kotlinx.coroutines.Dispatchers
