package app.news.widget

/** The news source config, under the name the news widget uses. */
typealias NewsWidgetConfig = app.log.upload.UploadConfig
