package app.session.model

/**
 * What happened to an ad request or ad view. Listeners pick handlers by ordinal
 * (see SessionEventListener: 3 failed, 4 closed, 6 opened, 7 reset), so the order matters.
 */
enum class AdEvent {
    LOAD,
    SHOW,
    CLICK,
    FAILED,
    CLOSED,
    REWARD,
    OPEN,
    READY,
    NOT_INITIALIZED,
    NOT_LOADED,
    ERROR,
    UNKNOWN_ERROR,
    CLOSE,
    DISMISS,
    REWARDED_AD_REWARDED,
    REWARDED_AD_FINISHED,
    AD_CONFIRM_REQ,
    AD_CONFIRM_START,
    AD_CANCEL,
    AD_CLOSE,
}
