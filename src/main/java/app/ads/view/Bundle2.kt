package app.ads.view

import app.session.model.AdEvent

/**
 * Where an ad task or ad view stands. The handlers pick by ordinal (3 loaded, 4 load finished,
 * 8 to 11 ended), so the order matters; [event] is what the caller's callback is told, if anything.
 */
enum class Bundle2(val event: AdEvent?) {
    INITIAL(null),
    DENIED(null),
    QUEUED(null),
    LOADED(AdEvent.LOAD),
    FINISHED(null),
    CACHED(null),
    PREPARING(AdEvent.LOAD),
    RESUMED(AdEvent.SHOW),
    DESTROYED(AdEvent.CLOSED),
    FAILED(AdEvent.FAILED),
    TIMEOUT(AdEvent.FAILED),
    ERROR(AdEvent.ERROR),
    REJECTED(AdEvent.FAILED),
    CLICKED(AdEvent.CLICK),
    PAUSED(AdEvent.DISMISS);

    fun toResult(): AdEvent? = event

    companion object {
        /** The names the task state machine uses for the same states. */
        @JvmField
        val READY = LOADED
        @JvmField
        val STATE_1 = LOADED
        @JvmField
        val STATE_2 = FINISHED
        @JvmField
        val STATE_3 = FAILED
        @JvmField
        val STATE_4 = DENIED
    }
}
