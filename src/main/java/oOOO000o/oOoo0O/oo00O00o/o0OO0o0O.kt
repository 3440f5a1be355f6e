package oOOO000o.oOoo0O.oo00O00o

typealias o0OO0o0O = androidx.recyclerview.widget.RecyclerView
