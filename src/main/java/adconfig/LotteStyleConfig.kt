package adconfig

/** The remote config's animation-style switches ("lotteStyleCtr"); the app reads none of them. */
class LotteStyleConfig
