package support.state

/** The app's observable value ([lib.state.StateHolder]) with the update/post/current names its view models use. */
open class StateHolder<T> : lib.state.StateHolder<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /** Sets the value on the main thread. */
    fun update(value: T) = setValue(value)

    /** Sets the value from any thread. */
    fun post(value: T) = postValue(value)

    fun current(): T? = value
}
