package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.HeaderStyleResourceIds

/** A lifecycle observer told each event under the lifecycle's renamed event type ([HeaderStyleResourceIds.Event]). */
interface StateChangeObserver : LifecycleEventObserver {
    fun onStateChanged(source: LifecycleOwner, event: HeaderStyleResourceIds.Event)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) =
        onStateChanged(source, HeaderStyleResourceIds.Event.valueOf(event.name))
}
