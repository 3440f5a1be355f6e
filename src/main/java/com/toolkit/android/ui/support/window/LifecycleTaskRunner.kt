package com.toolkit.android.ui.support.window

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs a screen's tasks on the calling thread while the screen is alive; drops them once it is destroyed. */
class LifecycleTaskRunner(private val owner: LifecycleOwner) {
    fun execute(task: Runnable) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) task.run()
    }
}
