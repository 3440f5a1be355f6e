package oOOO000o.o0O0000O

typealias oOoo00O0_2 = androidx.lifecycle.LifecycleOwner
