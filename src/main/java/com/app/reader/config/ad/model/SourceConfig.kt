package com.app.reader.config.ad.model

/** The news source's ad config (the remote config's "msgCfg") under the name the news SDK start uses. */
typealias SourceConfig = adconfig.AdConfig
