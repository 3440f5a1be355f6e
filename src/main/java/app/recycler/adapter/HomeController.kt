/*
 * Exposes app.common.adapter.HomeController under this package's name.
 */
package app.recycler.adapter

typealias HomeController = app.common.adapter.HomeController
