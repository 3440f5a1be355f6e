/*
 * While the observed animation state is running, the wallet view shows its tag, parsed as a float,
 * as the user's gold. It shows 0 when the tag is null or parsing yields null.
 */
package app.lottery.callbacks

import androidx.lifecycle.Observer
import animation.driver.AnimationState
import util.text.NumberUtils

class UserGoldObserver<T>(
    private val holder: GoldHolder,
) : Observer<T> {
    override fun onChanged(value: T) {
        val state = value as AnimationState
        if (state.isRunning()) {
            holder.owner.binding.walletView
                .setUserGold(state.tag?.let { NumberUtils.parseFloatOrNull(it) } ?: 0f)
        }
    }
}
