/*
 * Passes each Boolean it receives to DefaultLogger.info as a fixed tag and a message prefix
 * followed by the value. It can be used wherever a ValueCallback2<Boolean> is expected.
 */
package app.feedback.report

import app.callback.ValueCallback2
import app.log.upload.DefaultLogger

/**
 * Logs every boolean value it receives.
 */
internal object BooleanLogConsumer : ValueCallback2<Boolean> {
    override fun accept(value: Boolean) {
        DefaultLogger.info(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 84),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 53) + value
        )
    }

}
