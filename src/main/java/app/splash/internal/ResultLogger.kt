/*
 * Takes an Int result and logs it with the consent source's description. It then resumes the held
 * continuation with true whatever the value was.
 */
package app.splash.internal

import app.callback.ValueCallback2
import app.route.ext.PermissionRequester
import app.util.text.codec.internal.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ResultLogger(
    val consent: ConsentCallback,
    val continuation: Continuation<Boolean>
) : ValueCallback2<Any?> {

    override fun accept(o: Any?) {
        // A non-Int argument throws ClassCastException here, before anything is logged or resumed.
        val v = o as Int
        PermissionRequester.instance.getPermissionDialog().debug(
            StringDecoder.decode(byteArrayOf(), 171) +
                this.consent.source.describe() +
                oOOOOoOO.oooOOo0o(byteArrayOf(), 36) + v
        )
        continuation.resume(true)
    }
}
