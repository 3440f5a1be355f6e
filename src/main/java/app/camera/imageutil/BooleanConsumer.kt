/*
 * Adapts a Boolean callback to an RxJava Consumer by casting each item.
 */
package app.camera.imageutil

import io.reactivex.rxjava3.functions.Consumer

class BooleanConsumer<T : Any>(val callback: (Boolean) -> Unit) :
    Consumer<T> {
    override fun accept(it: T) {
        callback(it as Boolean)
    }
}
