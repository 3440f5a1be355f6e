package app.data.network.security

/** The connection and Wi-Fi list source under the name its holder uses. */
typealias DataSourceImpl = NetworkDataImpl
