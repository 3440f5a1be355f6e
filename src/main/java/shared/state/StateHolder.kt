/*
 * Lets code in this package use support.state.StateHolder by this name.
 */
package shared.state

typealias StateHolder<T> = support.state.StateHolder<T>
