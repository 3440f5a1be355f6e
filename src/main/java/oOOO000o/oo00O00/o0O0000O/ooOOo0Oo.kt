package oOOO000o.oo00O00.o0O0000O

/** The ads' default view factory under the renamed name its callers use. */
typealias ooOOo0Oo = sdk.render.factory.DefaultTransition
