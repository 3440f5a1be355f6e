package com.app.module.common.dialog

import android.os.Bundle

/** Offers the prize [times] over: taking it answers the times, closing it answers -1 (the plain prize). */
class RewardTimesDialog : RewardDialog() {

    private val times get() = requireArguments().getInt(KEY_TIMES)

    override fun rewardText() = "x$times"

    override fun onConfirm() = setResultCode(times)

    companion object {
        private const val KEY_TIMES = "times"

        fun newInstance(times: Int) = RewardTimesDialog().apply {
            arguments = Bundle().apply { putInt(KEY_TIMES, times) }
        }
    }
}
