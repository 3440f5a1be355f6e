/*
 * Binds each red-packet record of a lottery round to one list row: a title showing the type and
 * current/total progress, a claim button, an icon and a subtitle. The title's tail colour and the
 * button's background, label and enabled state depend on availability and on whether current has
 * reached total. Button taps are registered as child clicks, so listeners set on the adapter
 * receive them. The base provider calls convert once per bound row, and the adapter keeps no state
 * between calls.
 */
package app.lottery.adapter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.MagicColors
import app.MagicDrawables
import app.MagicIds
import app.MagicLayouts
import app.lottery.model.LotteryRound
import app.strings.StringDecoder
import app.ui.adapter.BaseMagicItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.strings.TextDecoder

class LotteryAwardAdapter(data: List<LotteryRound.RedPacket>) :
    BaseMagicItemProvider<LotteryRound.RedPacket>(MagicLayouts.lottery_layout_lottery_award, data) {

    init {
        addChildClickViewIds(MagicIds.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryRound.RedPacket) {
        val current = item.current
        val total = item.total
        // The title is the type, a decoded separator, then current and total; type 1, current 3
        // and total 10 give "1", the separator, then "3/10".
        val tmpStr = item.type.toString() + TextDecoder.decode(byteArrayOf(), 158) + current + "/" + total
        var spannableString = SpannableString(tmpStr)

        // Colour the text after the separator up to the end
        if (current == total) {
            // The round counts as full only when current equals total exactly, so a current above
            // total takes the grey branch.
            val tmpFindIndex = tmpStr.indexOf(StringDecoder.decode(byteArrayOf(), 79))
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, MagicColors.lottery_item_color)),
                tmpFindIndex + 1,
                tmpStr.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val tmpFindIndex = tmpStr.indexOf(StringDecoder.decode(byteArrayOf(), 55))
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, MagicColors.black_999999)),
                tmpFindIndex + 1,
                tmpStr.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(MagicIds.lottery_small_red_packet_title, spannableString)

        val tmpTypeChoose: Int = MagicIds.lottery_small_red_packet_btn
        // Available items get the normal enabled button. Unavailable items are disabled, and use
        // the disabled background only when full.
        if (item.available) {
            holder.setBackgroundResource(tmpTypeChoose, MagicDrawables.lottery_list_btn_bg)
                .setText(tmpTypeChoose, TextDecoder.decode(byteArrayOf(), 180)).setEnabled(tmpTypeChoose, true)
        } else {
            if (current == total) {
                holder.setBackgroundResource(tmpTypeChoose, MagicDrawables.lottery_list_btn_dis_bg)
                    .setText(tmpTypeChoose, TextDecoder.decode(byteArrayOf(), 80)).setEnabled(tmpTypeChoose, false)
            } else {
                holder.setBackgroundResource(tmpTypeChoose, MagicDrawables.lottery_list_btn_bg)
                    .setText(tmpTypeChoose, TextDecoder.decode(byteArrayOf(), 62)).setEnabled(tmpTypeChoose, false)
            }
        }

        // Type 1 gets the small icon, and every other type value gets the big icon.
        if (item.type == 1) {
            holder.setImageResource(MagicIds.lottery_small_red_packet_iv, MagicDrawables.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(MagicIds.lottery_small_red_packet_iv, MagicDrawables.lottery_big_red_packet_icon)
        }
        // The subtitle wraps item.total between two decoded fragments.
        holder.setText(
            MagicIds.lottery_small_red_packet_sub_title,
            StringDecoder.decode(byteArrayOf(), 157) + item.total + TextDecoder.decode(byteArrayOf(), 72)
        )
    }
}
