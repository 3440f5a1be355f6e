package app.background.edit

import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer : Consumer<Int> {
    // The emitted value is not used.
    override fun accept(result: Int) : Unit {
    }
}
