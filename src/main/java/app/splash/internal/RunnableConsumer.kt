/*
 * Runs the wrapped action each time accept receives a Boolean value.
 */
package app.splash.internal

import app.callback.ValueCallback2

class RunnableConsumer<T>(val action: Runnable) : ValueCallback2<Any?> {
    override fun accept(value: Any?) {
        val bool = value as Boolean
        this.action.run()
    }
}
