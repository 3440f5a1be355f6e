package reactive.disposable

typealias SubscriptionBag = io.reactivex.rxjava3.disposables.CompositeDisposable
