package ooOO0

typealias oo0o0oo = okio.Source
