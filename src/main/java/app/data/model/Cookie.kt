/*
 * Holds one cookie as mutable fields for key, value, lifetime, domain and path. It can be built
 * empty or with all five values at once. Identity rests on the key alone: equals and hashCode both
 * use it, so cookies that differ only in value, domain or path count as duplicates in sets and
 * maps.
 */
package app.data.model

import android.text.TextUtils

class Cookie {

    var key: String = ""
    var value: String = ""
    var ttl: Int = 0
    var domain: String = ""
    var path: String = ""

    /**
     * Tests path against a fixed prefix returned by a helper call rather than a literal.
     */
    val isRootPath: Boolean
        get() = path.startsWith(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 201))

    /**
     * Leaves every field at its default: empty strings and a ttl of zero.
     */
    constructor()

    constructor(key: String, value: String, ttl: Int, domain: String, path: String) {
        this.key = key
        this.value = value
        this.ttl = ttl
        this.domain = domain
        this.path = path
    }

    // Cookies are considered equal when their keys match
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is Cookie) {
            TextUtils.equals(other.key, key)
        } else {
            false
        }
    }

    override fun toString(): String {
        // Each helper call supplies the text placed before the field appended right after it.
        val builder = StringBuilder()
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 120)).append(key)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 105)).append(value)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 152)).append(ttl)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 80)).append(domain)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 116)).append(path)
        // Appends the closing text and returns the finished string
        return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 255, builder)
    }

    override fun hashCode(): Int {
        // Hashes only the key, so cookies that are equal by key always share a hash code.
        return key.hashCode()
    }

}
