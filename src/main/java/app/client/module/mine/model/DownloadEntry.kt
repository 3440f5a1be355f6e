package app.client.module.mine.model

/** The mine page's download entry: the item type that the download row (MineApkMenuAdapter) shows. */
typealias DownloadEntry = app.model4.Empty
