package support.state

typealias AppStore<T> = androidx.lifecycle.MutableLiveData<T>
