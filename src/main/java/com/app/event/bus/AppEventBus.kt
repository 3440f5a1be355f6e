/*
 * Posts events through one shared wrapper around EventBus's default bus, which is created on the
 * first get().
 */
package com.app.event.bus

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus (EventBus's default bus).
 */
class AppEventBus private constructor(private val bus: EventBus) {

    fun post(event: Any) {
        bus.post(event)
    }

    companion object {
        private val instance by lazy { AppEventBus(EventBus.getDefault()) }

        fun get(): AppEventBus = instance
    }
}
