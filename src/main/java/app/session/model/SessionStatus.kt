package app.session.model

/** Where an ad session stands. */
enum class SessionStatus {
    IDLE,
    AD_NO_AD,
    AD_FAIL,
    AD_PRESENT_FINISW,
    AD_DISMISSED,
}
