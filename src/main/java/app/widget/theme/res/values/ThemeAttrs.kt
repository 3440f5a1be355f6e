package app.widget.theme.res.values

import com.gyandroidek.bcctsccl.R

/** The theme attributes the landing page resolves. */
object ThemeAttrs {
    val colorPrimary = R.attr.colorPrimary
}
