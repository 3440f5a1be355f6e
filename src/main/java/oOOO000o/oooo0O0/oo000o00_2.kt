package oOOO000o.oooo0O0

typealias oo000o00_2 = androidx.databinding.DataBindingUtil
