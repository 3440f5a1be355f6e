package app.share

/** The share (news source) config under the name the Baidu loader uses. */
typealias ShareManager = app.log.upload.UploadConfig
