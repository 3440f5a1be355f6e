package support.lifecycle

typealias Observer<T> = androidx.lifecycle.Observer<T>
