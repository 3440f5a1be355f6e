/*
 * Exposes app.common.adapter.HomeController under this package name, with no wrapper.
 */
package app.adapter.multi

typealias HomeController = app.common.adapter.HomeController
