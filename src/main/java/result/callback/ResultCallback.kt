package result.callback

/** A callback that takes one value (the junk scanners hand on their results through it). */
typealias ResultCallback<T> = io.reactivex.rxjava3.functions.Consumer<T>
