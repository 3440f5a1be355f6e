package oOOO000o.o0O0000O

typealias o0o00oo0<T> = androidx.lifecycle.MutableLiveData<T>
