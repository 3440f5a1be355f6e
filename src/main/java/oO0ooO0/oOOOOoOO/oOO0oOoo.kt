package oO0ooO0.oOOOOoOO

typealias oOO0oOoo = kotlinx.coroutines.Job
