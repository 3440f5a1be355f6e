package app.base.framework.core.component.di

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs posted work once [owner] is started: at once if it already is, else when it starts; dropped if it is destroyed first. */
class AdController(private val owner: LifecycleOwner) {

    fun post(work: Runnable) {
        val lifecycle = owner.lifecycle
        when {
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> work.run()
            lifecycle.currentState == Lifecycle.State.DESTROYED -> Unit
            else -> lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    lifecycle.removeObserver(this)
                    work.run()
                }
            })
        }
    }
}
