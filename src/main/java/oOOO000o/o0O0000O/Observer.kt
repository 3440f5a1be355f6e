package oOOO000o.o0O0000O

typealias Observer<T> = androidx.lifecycle.Observer<T>
