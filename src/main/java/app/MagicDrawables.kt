package app

/** Resource ids under the names the code uses; each is the R field of the same name. */
object MagicDrawables {
    const val lottery_big_red_packet_icon = R.drawable.lottery_big_red_packet_icon
    const val lottery_list_btn_bg = R.drawable.lottery_list_btn_bg
    const val lottery_list_btn_dis_bg = R.drawable.lottery_list_btn_dis_bg
    const val lottery_small_red_packet_icon = R.drawable.lottery_small_red_packet_icon
}
