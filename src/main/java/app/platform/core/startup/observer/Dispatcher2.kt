package app.platform.core.startup.observer

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/** The listeners of one kind of event; [dispatch] hands each of them to the given action. */
class Dispatcher2<T : Any> {

    private val listeners = CopyOnWriteArrayList<T>()

    fun add(listener: T) {
        listeners.addIfAbsent(listener)
    }

    fun remove(listener: T) {
        listeners.remove(listener)
    }

    fun dispatch(action: Consumer<in T>) {
        listeners.forEach { action.accept(it) }
    }
}
