/*
 * Turns ad display callbacks and timeout expiry into state changes, logging each one with the
 * milliseconds elapsed since the handler was created. Each callback builds a message from
 * helper-produced text plus getElapsedTime and writes it through AppConfig.info under logTag. It
 * then calls changeState from StatefulHandlerBase, which runs the transition at once on the main
 * thread or posts it there from any other thread. The two failure paths log every error but change
 * state only while isothermal is false.
 */
package app.ad.timeout

import app.ads.display.core.view.Bundle2
import app.ads.loader.AppConfig
import app.sdk.core.ad.AdController
import app.sdk.core.ad.AdError
import app.sdk.core.ad.listener.AdShowListener

open class StateLogger(val tagName: String): StatefulHandlerBase(), AdShowListener {
    /**
     * Built once at construction, so every line this instance logs shares one tag wrapping
     * tagName, ending with a closing bracket.
     */
    val logTag =
        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 191) + tagName + "]"
    override fun onTimeout() {
        val builder = StringBuilder()
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 126)).append(getElapsedTime())
        AppConfig.info(logTag,
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 156, builder)
        )
        // Timeout is the only callback here that passes a reason string; the others fall back to
        // changeState's empty default.
        changeState(Bundle2.TIMEOUT, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 18))
    }
    override fun onResume(controller: AdController) {
        val builder = StringBuilder()
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 223)).append(getElapsedTime())
        AppConfig.info(logTag,
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 118, builder)
        )
        changeState(Bundle2.RESUMED)
    }
    override fun onPaused(controller: AdController) {
        val builder = StringBuilder()
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 231)).append(getElapsedTime())
        AppConfig.info(logTag,
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo00OooO(byteArrayOf(), 139, builder)
        )
        changeState(Bundle2.PAUSED)
    }
    override fun onClicked(controller: AdController) {
        val builder = StringBuilder()
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 106)).append(getElapsedTime())
        AppConfig.info(logTag,
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 21, builder)
        )
        changeState(Bundle2.CLICKED)
    }
    override fun onDestroyed(controller: AdController) {
        val builder = StringBuilder()
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 139)).append(getElapsedTime())
        AppConfig.info(logTag,
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo00OooO(byteArrayOf(), 230, builder)
        )
        changeState(Bundle2.DESTROYED)
    }
    /**
     * Moves to PAUSED rather than a state of its own, passing the tag as the reason; callers who
     * omit it get a helper-produced default.
     */
    fun enterState(tag: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 136)) {
        val builder = StringBuilder()
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 143)).append(getElapsedTime())
        AppConfig.info(
            logTag,
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo00OooO(byteArrayOf(), 5, builder)
        )
        changeState(Bundle2.PAUSED, tag)
    }
    /**
     * A null event, or an event with a null message, still logs: the StringBuilder appends the
     * text "null" in its place.
     */
    override fun onEvent(controller: AdController, event: AdError?) {
        AppConfig.info(logTag,
            StringBuilder()
                .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 84)).append(getElapsedTime())
                .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 151)).append(event?.message)
                .toString()
        )
        // While isothermal is true the error is only logged and currentState keeps its value.
        if (!isothermal.get()) {
            changeState(Bundle2.FAILED)
        }
    }
    /**
     * Not part of AdShowListener, so it runs only when called directly; it takes a non-null error
     * and otherwise follows the same logging and isothermal check as onEvent.
     */
    fun onFailed(event: AdError) {
        AppConfig.info(logTag,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 157) + getElapsedTime() +
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 56) + event.message
        )
        if (!isothermal.get()) {
            changeState(Bundle2.FAILED)
        }
    }
}
