package app.session.model

import androidx.lifecycle.Observer

/**
 * Observes AdEvent values and sends some of them to overridable callbacks, ignoring null events
 * and any other ordinal. Each callback throws by default, so a subclass must override every one
 * whose event can arrive.
 */
open class SessionEventListener : Observer<AdEvent> {
    override fun onChanged(o: AdEvent?) {
        if (o == null) return
        // handlers are picked by the event's ordinal
        when (o.ordinal) {
            3 -> onFailed()
            4 -> onClosed()
            6 -> onOpened()
            7 -> onReset()
            else -> {}
        }
    }

    open fun onReset() {
        throw NullPointerException()
    }

    open fun onFailed() {
        throw NullPointerException()
    }

    open fun onClosed() {
        throw NullPointerException()
    }

    open fun onOpened() {
        throw NullPointerException()
    }
}
