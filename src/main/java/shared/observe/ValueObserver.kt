package shared.observe

/** A LiveData observer. */
typealias ValueObserver<T> = androidx.lifecycle.Observer<T>
