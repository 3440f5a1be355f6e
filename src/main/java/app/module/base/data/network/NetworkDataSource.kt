package app.module.base.data.network

/** The connection and Wi-Fi list source under the name NetworkData uses. */
typealias NetworkDataSource = app.data.source.AppInfoSource
