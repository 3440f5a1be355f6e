package app.splash.popup

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap

/**
 * The pop-ups that the start screen may show, by key; each shows at most once per process.
 */
object PopupRegistry {

    private val manager = Manager()

    @JvmStatic
    fun manager(): Manager = manager

    fun interface Popup {
        fun show(activity: FragmentActivity, owner: LifecycleOwner, onDone: Consumer<Boolean>)
    }

    class Manager {
        private val popups = ConcurrentHashMap<String, Popup>()
        private val handled = ConcurrentHashMap.newKeySet<String>()

        fun register(key: String, popup: Popup) {
            popups[key] = popup
        }

        fun shouldShow(key: String): Boolean = popups.containsKey(key) && key !in handled

        fun markHandled(key: String) {
            handled.add(key)
        }

        /** Shows the pop-up of [key]; [onDone] gets whether the start goes on. */
        fun show(key: String, activity: FragmentActivity, owner: LifecycleOwner, onDone: Consumer<Boolean>) {
            markHandled(key)
            val popup = popups[key]
            if (popup == null) onDone.accept(true) else popup.show(activity, owner, onDone)
        }
    }
}
