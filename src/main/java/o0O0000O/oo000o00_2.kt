package o0O0000O

typealias oo000o00_2<A, B> = kotlin.Pair<A, B>
