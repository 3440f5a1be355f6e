package oOOO000o.o0O0000O

typealias O000OO0_2 = androidx.lifecycle.Lifecycle
