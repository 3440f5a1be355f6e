package oOOO000o.o0O0000O

typealias oO0o0O00<T> = androidx.lifecycle.Observer<T>
