package oOOO000o.oOoo0O.oo00O00o

typealias oOoo00O0_2 = androidx.recyclerview.widget.LinearLayoutManager
