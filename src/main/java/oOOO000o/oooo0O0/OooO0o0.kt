package oOOO000o.oooo0O0

typealias OooO0o0 = androidx.databinding.DataBinderMapper
