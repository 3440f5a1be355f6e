package com.app.common.libcommon.util

import java.util.Locale

/** Amounts as text with a fixed number of decimals. */
object NumberFormatter {
    fun format(value: Float, decimals: Int): String = String.format(Locale.US, "%.${decimals}f", value)
}
