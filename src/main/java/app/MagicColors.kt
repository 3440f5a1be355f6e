package app

/** Resource ids under the names the code uses; each is the R field of the same name. */
object MagicColors {
    const val black_999999 = R.color.black_999999
    const val lottery_item_color = R.color.lottery_item_color
}
