/** The app's observable value under the bare name that some view models import. */
typealias StateHolder<T> = support.state.StateHolder<T>
