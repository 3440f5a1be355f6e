/*
 * Lazily created singleton holding a plain enabled flag, true by default, and a separate
 * StateHolder starting false.
 */
package app.ad.mapper

import common.state.StateHolder

class AdaptSettings {
    companion object {
        private val lazyInstance = lazy { AdaptSettings() }
        fun getInstance(): AdaptSettings {
            return lazyInstance.value
        }
    }

    var enabled = true

    val enabledState = StateHolder(false)

}
