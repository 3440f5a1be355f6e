package oOOO000o.oooooOo.OooO0o0

typealias ooOoo0O0 = androidx.fragment.app.FragmentPagerAdapter
