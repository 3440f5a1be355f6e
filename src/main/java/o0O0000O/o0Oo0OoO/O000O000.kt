package o0O0000O.o0Oo0OoO

typealias O000O000 = kotlin.text.Charsets
