package oOOO000o.o0O0000O

typealias ViewModelProvider = androidx.lifecycle.ViewModelProvider
