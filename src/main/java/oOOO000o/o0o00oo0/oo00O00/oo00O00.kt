package oOOO000o.o0o00oo0.oo00O00

typealias oo00O00 = androidx.viewpager2.adapter.FragmentStateAdapter
