package oOOO000o.oooooOo.OooO0o0

typealias oOOOO000 = androidx.fragment.app.FragmentManager
