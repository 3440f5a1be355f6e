package app.feedback.report

import java.util.concurrent.atomic.AtomicBoolean
import app.util.createLazy

/**
 * Holds an initialization flag; its single instance is created lazily through [lazyInstance].
 */
class SingletonHolder private constructor() {
    val initialized: AtomicBoolean = AtomicBoolean(false)

    companion object {

        val lazyInstance = createLazy { SingletonHolder() }

        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 142)
        }
    }
}
