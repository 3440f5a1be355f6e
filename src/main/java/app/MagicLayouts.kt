package app

/** Resource ids under the names the code uses; each is the R field of the same name. */
object MagicLayouts {
    const val lottery_layout_lottery_award = R.layout.lottery_layout_lottery_award
}
