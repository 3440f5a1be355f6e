package adconfig

/** The service section ("a") of the app config: which of the mine page's entries the server opens. */
class ServiceConfig {
    var lottery = false
    var ggl = false
    var phone = false
    var ad = false

    fun hasLottery() = lottery

    fun hasGgl() = ggl

    fun hasPhone() = phone

    fun hasAd() = ad

    // the same switches under the names the mine page filters its entries (types 0-3) by
    fun isPayEnabled() = lottery

    fun isCoachEnabled() = ggl

    fun isLogEnabled() = phone

    fun isApkEnabled() = ad
}
