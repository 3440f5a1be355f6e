package app.news.baidu

/** The Baidu content loader under the name the hot-news load uses. */
typealias HotBaiduImpl = CpuAdLoader
