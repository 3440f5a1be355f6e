/*
 * Shows a lottery red-packet dialog whose message includes a count passed in through the fragment
 * arguments. On activity creation it reads that count, starts a timed sequence held in a
 * disposable container that reveals the close button on its last tick, wires the reward and close
 * buttons, and builds the message with one enlarged character. onDestroyView disposes the
 * container and clears the field, so a later onActivityCreated builds a fresh one.
 */
package app.award.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.storage.AppHelper
import app.award.databinding.LotteryRedPacketBinding
import app.binding2.SdkBootstrap
import java.util.concurrent.TimeUnit
import oooooOo.oOOOOoOO.oOOOOoOO.O0O00O.oo00O00o

class LotteryRedPacketFragment : BaseDialogFragment<LotteryRedPacketBinding>() {
    /**
     * Holds the timed subscription; it is created in onActivityCreated and released and set to
     * null in onDestroyView.
     */
    private var disposable: oooooOo.oOOOOoOO.oOOOOoOO.O000O000.oOOOOoOO? = null
    /**
     * Falls back to 5 when the arguments hold no count.
     */
    private var count: Int = 5
    companion object {
        // Decoded once when the class loads; the results are not kept.
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 195)
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 217)
        }

        /**
         * Passes the count through the arguments bundle rather than a constructor, so it is read
         * back in onActivityCreated.
         */
        fun newInstance(count:Int): LotteryRedPacketFragment {
            val bundle = Bundle().apply {
                putInt(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 241), count)
            }
            return LotteryRedPacketFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppHelper.showWarning()
        // Both a missing key and null arguments leave count at 5.
        count = arguments?.getInt(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 43),5)?:5
        // Reuses an existing container rather than replacing it.
        if (disposable == null) {
            disposable = oooooOo.oOOOOoOO.oOOOOoOO.O000O000.oOOOOoOO()
        }
        // Four one-second ticks; the close button shows on the last one.
        disposable?.let {
            val animObservable = oooooOo.oOOOOoOO.oOOOOoOO.oo00O00.o0o0O0oo_2.`oo00o00`(0L,1L,TimeUnit.SECONDS)
                .`o0O0OO00`(4)
                .`oooooOo`(oooooOo.oOOOOoOO.oOOOOoOO.o000oOoO.oOOOOoOO.O000O000_3)
                .`o0OOOO00`(oooooOo.oOOOOoOO.oOOOOoOO.oOOOOoOO.O000O000.oo00O00.oOOOOoOO())
            it.oo00O00(animObservable.oo00O00o(onNext = {
                if (it == 4L-1L) {
                    binding.closeButton.visibility = View.VISIBLE
                }
            }))
        }
        binding.rewardButton.setOnClickListener (RewardClickListener(this))
        binding.closeButton.setOnClickListener (CloseClickListener(this))

        // Appends the count to the decoded prefix, e.g. count 3 gives the prefix followed by "3".
        val content = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 50) + count + ""
        // When the environment check has not passed, the message goes through a further decoded
        // formatter with content as input; otherwise content is shown unchanged.
        val tip = if (!SdkBootstrap.EnvCheck.isPassed()) {
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOooO(byteArrayOf(), 113, StringBuilder(), content)
        } else {
            content
        }
        val spannable = SpannableString(tip)
        // If the marker text is absent, indexOf returns -1 and the span below covers the first
        // character instead.
        val startIndex = spannable.indexOf(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 124)
        )
        // Enlarges just the one character right after the marker to 54 density-independent pixels.
        spannable.setSpan(
            AbsoluteSizeSpan(54,true),
            startIndex+1,
            startIndex+2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.contentText.text = spannable
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops the tick callbacks from touching the binding after the view is
        // gone.
        disposable?.O000O000()
        disposable = null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LotteryRedPacketBinding {
        return LotteryRedPacketBinding.inflate(inflater,container,false)
    }

    /**
     * Nothing to prepare; all setup happens in onActivityCreated.
     */
    override fun onPrepare() {

    }
}
