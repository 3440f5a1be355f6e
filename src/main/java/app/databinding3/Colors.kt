package app.databinding3

/** Resource ids under the names the code uses; each is the R field of the same name. */
object Colors {
    const val green_15b464 = R.color.green_15b464
    const val green_60c48b = R.color.green_60c48b
    const val green_7acc9c = R.color.green_7acc9c
    const val primaryTextColor = R.color.primaryTextColor
    const val red_f47f6f = R.color.red_f47f6f
    const val red_f59285 = R.color.red_f59285
    const val textRed = R.color.textRed
}
