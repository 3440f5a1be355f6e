package com.example.common.event

/** The app's event bus ([com.app.event.bus.AppEventBus]) under the name the menu pages use. */
object AppEventBus {
    fun post(event: Any) = com.app.event.bus.AppEventBus.get().post(event)
}
