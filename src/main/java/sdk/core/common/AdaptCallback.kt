package sdk.core.common

import androidx.lifecycle.Observer
import app.init5.BaseInitializer
import java.util.concurrent.atomic.AtomicBoolean

/** Runs the initializer's work once, when screen adaptation has been set up (the state turns true). */
class AdaptCallback(private val initializer: BaseInitializer) : Observer<Boolean> {

    private val done = AtomicBoolean(false)

    override fun onChanged(enabled: Boolean?) {
        if (enabled == true && done.compareAndSet(false, true)) {
            initializer.initialize()
        }
    }
}
