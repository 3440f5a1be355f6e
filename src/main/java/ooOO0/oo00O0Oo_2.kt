package ooOO0

typealias oo00O0Oo_2 = okio.BufferedSource
