package app.trigger.ta

import app.config.lookup.CountLimitRecorder

/** Where the trigger's display counts are kept: under the four keys [TaHandle] holds. */
class TaLimitRule : CountLimitRecorder.SimpleCountRepository() {
    override fun getDisplayCountKey(): String = TaHandle.textA
    override fun getDayCountKey(): String = TaHandle.textB
    override fun getBaseKey(): String = TaHandle.textC
    override fun getPreviousTimeKey(): String = TaHandle.textD
}
