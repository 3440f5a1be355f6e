package oOOO000o.o0O0000O

typealias ooOOo0Oo<T> = androidx.lifecycle.MediatorLiveData<T>
