package oOOO000o.oooo0O0

typealias O0O00O = androidx.databinding.DataBindingComponent
