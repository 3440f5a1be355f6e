package shared.state

typealias StateHolder<T> = lib.state.StateHolder<T>
