/*
 * Lets the open-ad loader use the shared app.ads.view.Bundle2 states directly.
 */
package app.ad.loader.open.view

typealias Bundle2 = app.ads.view.Bundle2
