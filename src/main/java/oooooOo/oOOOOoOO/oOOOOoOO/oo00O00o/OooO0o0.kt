package oooooOo.oOOOOoOO.oOOOOoOO.oo00O00o

typealias OooO0o0<T> = io.reactivex.rxjava3.functions.Consumer<T>
