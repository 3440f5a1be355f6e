/*
 * Makes support.state.StateHolder usable under the app.lifecycle package name.
 */
package app.lifecycle

typealias StateHolder<T> = support.state.StateHolder<T>
