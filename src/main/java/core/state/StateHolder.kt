/*
 * For any T, core.state.StateHolder<T> and lib.state.StateHolder<T> are one type.
 */
package core.state

typealias StateHolder<T> = lib.state.StateHolder<T>
