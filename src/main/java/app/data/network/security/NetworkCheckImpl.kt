package app.data.network.security

/** The network security check under the name its holder uses. */
typealias NetworkCheckImpl = app.security.SecurityCheckRepository
