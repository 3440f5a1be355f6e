package app

/** Resource ids under the names the code uses; each is the R field of the same name. */
object MagicIds {
    const val lottery_small_red_packet_btn = R.id.lottery_small_red_packet_btn
    const val lottery_small_red_packet_iv = R.id.lottery_small_red_packet_iv
    const val lottery_small_red_packet_sub_title = R.id.lottery_small_red_packet_sub_title
    const val lottery_small_red_packet_title = R.id.lottery_small_red_packet_title
}
