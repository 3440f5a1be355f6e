package oooooOo.oOOOOoOO.oOOOOoOO.O000O000

typealias oo00O00 = io.reactivex.rxjava3.disposables.Disposable
