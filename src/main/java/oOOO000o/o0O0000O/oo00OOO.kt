package oOOO000o.o0O0000O

typealias oo00OOO = androidx.lifecycle.ViewModel
