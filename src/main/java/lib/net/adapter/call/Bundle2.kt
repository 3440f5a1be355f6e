package lib.net.adapter.call

/** Retrofit's RxJava 3 call adapter factory under the name its callers use. */
typealias Bundle2 = retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
