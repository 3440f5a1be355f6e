/*
 * Makes lib.state.StateHolder<T> available as common.state.StateHolder<T>.
 */
package common.state

typealias StateHolder<T> = lib.state.StateHolder<T>
