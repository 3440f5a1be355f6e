package common.observer

typealias Observer<T> = androidx.lifecycle.Observer<T>
