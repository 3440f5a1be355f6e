package oO0ooO0.oOOOOoOO

typealias oOOo0OOO = kotlinx.coroutines.GlobalScope
