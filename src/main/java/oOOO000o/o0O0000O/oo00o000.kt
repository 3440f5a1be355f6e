package oOOO000o.o0O0000O

typealias oo00o000 = androidx.lifecycle.ViewModelProvider
