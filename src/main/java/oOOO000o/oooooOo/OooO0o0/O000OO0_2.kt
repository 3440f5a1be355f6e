package oOOO000o.oooooOo.OooO0o0

typealias O000OO0_2 = androidx.fragment.app.Fragment
