typealias StateHolder<T> = lib.state.StateHolder<T>
