package ooOO0

typealias O000OO0_2 = okio.ForwardingSource
