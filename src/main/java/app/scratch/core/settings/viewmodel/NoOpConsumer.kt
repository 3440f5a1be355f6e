package app.scratch.core.settings.viewmodel

import io.reactivex.functions.Consumer

/** Takes a save's answer and does nothing with it. */
class NoOpConsumer : Consumer<Any?> {
    override fun accept(value: Any?) {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpConsumer()
    }
}
