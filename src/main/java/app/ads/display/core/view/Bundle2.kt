/*
 * Lets the display core use the shared app.ads.view.Bundle2 states unchanged.
 */
package app.ads.display.core.view

typealias Bundle2 = app.ads.view.Bundle2
