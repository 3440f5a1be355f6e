package app.network.wifi

/** The connection check's answer: the kind of the active network and the name the network pages show for it. */
class AppCheckResult(val dataSource: NetworkType, val message: String?) {
    enum class NetworkType { NONE, WIFI, MOBILE, OTHER }

    override fun toString(): String = "$dataSource $message"
}
