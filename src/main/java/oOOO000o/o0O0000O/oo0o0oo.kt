package oOOO000o.o0O0000O

typealias oo0o0oo<T> = androidx.lifecycle.LiveData<T>
