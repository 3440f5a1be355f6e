package messaging.bus.core

/** The app's event bus (EventBus), under the name the recycle-bin actions use. */
typealias MessageBus = org.greenrobot.eventbus.EventBus
