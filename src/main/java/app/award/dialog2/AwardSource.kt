package app.award.dialog2

/** Where an award comes from. */
enum class AwardSource {
    VIDEO_AD,
}
