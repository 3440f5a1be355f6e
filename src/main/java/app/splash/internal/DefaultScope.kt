/*
 * A concrete ObservableBase subclass that adds no members of its own.
 */
package app.splash.internal

import app.launch.observable.ObservableBase

class DefaultScope : ObservableBase()
