/*
 * Gives app.route.ext.RouteNavigator this package's name; both names mean one type.
 */
package core.router.nav.api.launcher

typealias RouteNavigator = app.route.ext.RouteNavigator
