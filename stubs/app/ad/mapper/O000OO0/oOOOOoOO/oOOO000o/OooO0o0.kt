package app.ad.mapper.O000OO0.oOOOOoOO.oOOO000o

/** The ad SDK's view hint handed to a native-ad template, under the renamed name the templates use. */
typealias OooO0o0 = app.router.core.tooltip.Tooltip
