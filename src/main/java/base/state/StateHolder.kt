/*
 * Gives support.state.StateHolder this package's name, keeping its type parameter.
 */
package base.state

typealias StateHolder<T> = support.state.StateHolder<T>
