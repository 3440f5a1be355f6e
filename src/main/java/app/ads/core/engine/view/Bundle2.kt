/*
 * Gives the ad engine package the shared app.ads.view.Bundle2 state enum.
 */
package app.ads.core.engine.view

typealias Bundle2 = app.ads.view.Bundle2
