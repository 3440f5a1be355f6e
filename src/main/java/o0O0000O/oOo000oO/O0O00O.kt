package o0O0000O.oOo000oO

typealias O0O00O = kotlin.ranges.IntRange
