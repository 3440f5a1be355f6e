package oOOO000o.oOoo0O.oo00O00o

typealias o0oO0oOo_2 = androidx.recyclerview.widget.ItemTouchHelper
