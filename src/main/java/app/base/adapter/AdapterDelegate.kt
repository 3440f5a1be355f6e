/*
 * Lets this package use app.adapter.delegate.AdapterDelegate under the same simple name.
 */
package app.base.adapter

typealias AdapterDelegate = app.adapter.delegate.AdapterDelegate
