package lib.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** An observable value: a MutableLiveData that can also be read with [peek] and watched with [addListener]. */
open class StateHolder<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    fun peek(): T? = value

    fun addListener(listener: Observer<in T>) = observeForever(listener)
}
