package app.widget.theme.res.values

import com.gyandroidek.bcctsccl.R

/** The colours the landing page falls back on. */
object ThemeColors {
    val color_16B334 = R.color.color_16B334
}
