package com.common.util.ktx.view.dimension

import app.common.core.extensions.math.rounding.roundToPx

/** A size in pixels, rounded to the nearest whole pixel. */
fun toPixelsRounded(value: Float): Int = value.roundToPx()
