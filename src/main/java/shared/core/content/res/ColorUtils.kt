package shared.core.content.res

/** Colour lookup of a resource id (compat.content.res.util's) under the name these views import. */
typealias ColorUtils = compat.content.res.util.ColorUtils
