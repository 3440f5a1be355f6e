/*
 * Gives this package the shared ad state enum app.ads.view.Bundle2.
 */
package app.ad.display.open.view

typealias Bundle2 = app.ads.view.Bundle2
