/*
 * Makes app.common.adapter.HomeController usable under this package's name.
 */
package app.ui.adapter

typealias HomeController = app.common.adapter.HomeController
