package app.ad.mapper.O000OO0.oOOOOoOO.oOOO000o

/** The app's ad view hint ([app.router.core.tooltip.Tooltip]) under the renamed name the ad templates take. */
typealias OooO0o0 = app.router.core.tooltip.Tooltip
