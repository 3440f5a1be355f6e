package app.log.upload

/** The news source config, under the name the channel load uses. */
typealias ShareRepository = UploadConfig
