package oOOO000o.oOoo0O.oo00O00o

typealias o0Ooo00o_2 = androidx.recyclerview.widget.GridLayoutManager
