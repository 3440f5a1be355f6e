package oOOO000o.oooo0O0

typealias O000OO0_2 = androidx.databinding.ViewDataBinding
