/*
 * Mutable session record: a name, an optional lifecycle owner, two view factory links, timing,
 * counters and a status that starts at IDLE. putAttribute creates the attribute map on first use
 * and then writes into it. toString shows only whether handle and link are set, not their
 * contents.
 */
package app.session.model

import ads.view.factory.ViewFactory
import java.util.HashMap
import androidx.lifecycle.LifecycleOwner

data class Session(
    val name: String,
    var handle: LifecycleOwner? = null,
    var link: ViewFactory? = null,
    var timestamp: Long = 0L,
    var priority: Int = 0
) {
    /**
     * Stays null until the first putAttribute call. Because this is declared in the class body,
     * the data class equals and hashCode ignore it, as they ignore every property below.
     */
    var attributes: HashMap<String, String>? = null
    var version: Int = 0
    var retries: Int = 0
    var status: SessionStatus = SessionStatus.IDLE
    var parent: ViewFactory? = null
    var revision: Int = 0

    fun putAttribute(key: String, value: String) {
        if (attributes == null) attributes = hashMapOf()
        // The key and value are stored as two separate map values under generated keys, not as one
        // key-to-value mapping.
        attributes?.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 45), key)
        attributes?.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 228), value)
    }

    override fun toString() =
        "${oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 101)}$name${oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 110)}" +
                "${handle != null}${oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 47)}" +
                "${link != null}${oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 90)}" +
                "$timestamp${oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 27)}$priority${oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 250)}" +
                "$status${oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 239)}$revision)"
}
