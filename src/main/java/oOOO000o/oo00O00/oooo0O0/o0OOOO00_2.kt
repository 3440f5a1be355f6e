package oOOO000o.oo00O00.oooo0O0

typealias o0OOOO00_2 = androidx.lifecycle.LifecycleOwner
