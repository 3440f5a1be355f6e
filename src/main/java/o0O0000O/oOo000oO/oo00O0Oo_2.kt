package o0O0000O.oOo000oO

typealias oo00O0Oo_2 = kotlin.ranges.LongRange
