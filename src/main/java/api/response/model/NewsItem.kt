package api.response.model

/** A news item of the news API (its content, format, url, title, picture and ids). */
typealias NewsItem = ShareItem
