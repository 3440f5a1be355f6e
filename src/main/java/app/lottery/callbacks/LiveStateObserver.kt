/*
 * Reacts to animation-state changes for the dial fragment held by a LotteryDialHolder. A finished
 * state sets a loading-dialog message and advances the fragment's selectedIndex. A cancelled state
 * sets another message and spins toward the current prize's weight. When selectedIndex has reached
 * 5, it first resets the counter to 0 and shows a banner ad, then spins only once the rewarded ad
 * finishes.
 */
package app.lottery.callbacks

import app.session.model.AdEvent
import androidx.lifecycle.Observer
import app.ui.event.BannerLoader
import app.chart.scale.ZoomController
import app.animation.PlaybackController
import app.animation.ToastHelper
import animation.driver.AnimationState
import app.lottery.R

class LiveStateObserver<T>(
    private val holder: LotteryDialHolder
) : Observer<T> {
    override fun onChanged(value: T) {
        val state = value as AnimationState
        if (state.isFinished()) {
            LotteryDialFragment.getLoadingDialog(holder.owner)
                .setMessage(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 181))
            // Counts finished states; the cancelled branch compares this count with 5.
            holder.owner.selectedIndex++
        } else if (state.isCancelled()) {
            LotteryDialFragment.getLoadingDialog(holder.owner)
                .setMessage(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 49))
            val fragment = holder.owner
            // Example: if nothing else changes the index, five finished states bring it to 5, so
            // the next cancel resets it and goes through the ad instead of spinning directly.
            if (fragment.selectedIndex == 5) {
                fragment.selectedIndex = 0
                BannerLoader.show(
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 123),
                    fragment.childFragmentManager
                ) { event: AdEvent ->
                    when (event) {
                        AdEvent.REWARDED_AD_REWARDED -> {
                            PlaybackController.dispatchStateAction()
                        }

                        AdEvent.REWARDED_AD_FINISHED -> {
                            // Without a current prize, the ad callback returns without spinning.
                            val prize = holder.owner.currentPrize ?: return@show
                            LotteryDialFragment.startSpin(
                                holder.owner,
                                prize.weight,
                                ZoomController.getInstance().calculateZoom()
                            )
                        }

                        AdEvent.UNKNOWN_ERROR -> {
                            ToastHelper.showToast(holder.owner.getString(R.string.get_award_err))
                        }

                        else -> {}
                    }
                }
            } else {
                // A null prize ends onChanged here with no spin.
                val prize = holder.owner.currentPrize ?: return

                LotteryDialFragment.startSpin(
                    holder.owner,
                    prize.weight,
                    ZoomController.getInstance().calculateZoom()
                )
            }
        }
    }
}
