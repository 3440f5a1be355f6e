package app.util

/** The size formatter under the name the WeChat clean scene imports. */
typealias FileResolver = SizeFormatter.FileResolver
