/*
 * Makes lib.lifecycle.observer.ObscureObserver usable under the app.lifecycle.obscure package.
 */
package app.lifecycle.obscure

typealias ObscureObserver = lib.lifecycle.observer.ObscureObserver
