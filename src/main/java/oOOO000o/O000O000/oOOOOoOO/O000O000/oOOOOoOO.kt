package oOOO000o.O000O000.oOOOOoOO.O000O000

typealias oOOOOoOO<I, O> = androidx.arch.core.util.Function<I, O>
