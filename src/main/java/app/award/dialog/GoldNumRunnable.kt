/*
 * When run, copies the fragment's current amount into the gold number view of its
 * RedPacketBinding.
 */
package app.award.dialog

import com.game.reward.app.databinding.RedPacketBinding

class GoldNumRunnable(val fragment: AwardDialogFragment) : Runnable {
    override fun run() {
        val amount = fragment.amount
        (fragment.binding as RedPacketBinding).goldNumView.goldNum = amount
    }
}
