/*
 * Makes app.common.adapter.HomeController usable under the list adapter package name.
 */
package app.list.adapter

typealias HomeController = app.common.adapter.HomeController
