/*
 * Holds a configuration parsed by Gson: lists of BaseSceneTask entries and string parameters, each
 * bound to a short JSON key, plus accessors that turn those strings into numbers or match checks.
 * Raw values arrive as nullable strings with private setters. Derived properties hand ParamMap a
 * fallback Callable and a parsing Callable, and each parsing Callable reads its field only when it
 * is invoked. BaseSceneTask has its own parse-once helper. The two hand-written caches use -1 as
 * the unset marker and are @Transient, so Gson leaves them out of the JSON.
 */
package adconfig

import adconfig.CachedParam as ParamMap
import com.google.gson.annotations.SerializedName
import java.util.concurrent.Callable

/**
 * Gson builds the object through the no-argument constructor, so the initializers run first. Any
 * key missing from the JSON keeps its initializer value.
 */
class AppRemovePopupScenes {

    /**
     * A scene list stays null when its key is absent, so callers must handle null as well as an
     * empty list.
     */
    @field:SerializedName("j")
    var scenesJ: List<BaseSceneTask>? = null
        /**
         * With a private setter, only reflection during deserialization and this class's own code
         * can write the value.
         */
        private set

    @field:SerializedName("l")
    var scenesL: List<BaseSceneTask>? = null
        private set

    @field:SerializedName("q")
    var paramQ: String? = null
        private set

    @field:SerializedName("r")
    var paramR: String? = null
        private set

    @field:SerializedName("f2")
    var scenesF2: List<BaseSceneTask>? = null
        private set

    @field:SerializedName("o")
    var paramO: String? = null
        private set

    @field:SerializedName("i")
    var scenesI: List<BaseSceneTask>? = null
        private set

    @field:SerializedName("h")
    var scenesH: List<BaseSceneTask>? = null
        private set

    @field:SerializedName("n")
    var scenesN: List<BaseSceneTask>? = null
        private set

    @field:SerializedName("m")
    var scenesM: List<BaseSceneTask>? = null
        private set

    /**
     * Gson maps the nested object into LotteStyleConfig. It is null when the key is absent.
     */
    @field:SerializedName("lotteStyleCtr")
    var lotteStyleCtr: LotteStyleConfig? = null
        private set

    @field:SerializedName("p")
    var paramP: String? = null
        private set

    @field:SerializedName("e")
    var paramE: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 21)
        private set

    @field:SerializedName("f")
    private var paramF: String? = ""

    /**
     * Cached integer value of [paramE], -1 until first read.
     */
    @Transient
    @JvmField
    var paramECache: Long = -1L

    @field:SerializedName("g")
    var paramG: String? = ""
        private set

    @field:SerializedName("k")
    var paramK: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 46)
        private set

    @field:SerializedName("a4")
    var paramA4: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 116)
        private set

    @field:SerializedName("a5")
    var paramA5: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 242)
        private set

    @field:SerializedName("a6")
    var paramA6: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 240)
        private set

    @field:SerializedName("a7")
    var paramA7: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 200)
        private set

    @field:SerializedName("a8")
    var paramA8: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 76)
        private set

    @field:SerializedName("a9")
    private var paramA9: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 146)

    @field:SerializedName("s")
    var paramS: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 113)
        private set

    @field:SerializedName("t")
    var paramT: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 111)
        private set

    @field:SerializedName("u")
    var paramU: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 53)
        private set

    @field:SerializedName("v")
    var paramV: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 196)
        private set

    @field:SerializedName("w")
    var paramW: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 234)
        private set

    @field:SerializedName("x")
    var paramX: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 141)
        private set

    @field:SerializedName("y")
    private var paramY: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)

    @field:SerializedName("z")
    private var paramZ: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 176)

    @field:SerializedName("a1")
    var paramA1: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 254)
        private set

    @field:SerializedName("b1")
    var paramB1: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 212)
        private set

    @field:SerializedName("c1")
    var paramC1: String? = ""
        private set

    /**
     * The type is non-null, and paramD1OrDefault reads it without a null check.
     */
    @field:SerializedName("d1")
    var paramD1: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 69)
        private set

    @field:SerializedName("e1")
    var paramE1: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 163)
        private set

    @field:SerializedName("f1")
    var paramF1: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 149)
        private set

    @field:SerializedName("g1")
    var paramG1: String? = ""
        private set

    @field:SerializedName("h1")
    var paramH1: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 172)
        private set

    @field:SerializedName("i1")
    var paramI1: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 46)
        private set

    @field:SerializedName("j1")
    var paramJ1: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 245)
        private set

    @field:SerializedName("a2")
    var paramA2: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 25)
        private set

    @field:SerializedName("a3")
    var paramA3: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 27)
        private set

    @field:SerializedName("b2")
    var paramB2: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 30)
        private set

    @field:SerializedName("c2")
    var paramC2: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 145)
        private set

    @field:SerializedName("d2")
    var paramD2: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 32)
        private set

    @field:SerializedName("e2")
    var paramE2: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 136)
        private set

    @field:SerializedName("g2")
    private var paramG2: String? = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 234)

    /**
     * The Callable rejects null, the empty string and one excluded constant, then parses with
     * toLongOrNull. Any rejected or non-numeric value returns null. For example, "15" gives 15 and
     * "x" gives null. CachedLong supplies the fallback.
     */
    val paramSNumber: Long by CachedLong(Callable {
        paramS?.takeIf {
            it.isNotEmpty() && it != oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 40)
        }?.toLongOrNull()
    })

    val paramTNumber: Long by CachedLong(Callable {
        paramT?.takeIf {
            it.isNotEmpty() && it != oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 246)
        }?.toLongOrNull()
    })

    val paramUNumber: Long by CachedLong(Callable {
        paramU?.takeIf {
            it.isNotEmpty() && it != oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 193)
        }?.toLongOrNull()
    })

    val paramA2Number: Long by CachedLong(Callable {
        paramA2?.takeIf {
            it.isNotEmpty() && it != oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 210)
        }?.toLongOrNull()
    })

    /**
     * EmptyLongCallableA returns null on every call, so ParamMap has only the
     * DefaultDelayCallableInner fallback to use.
     */
    val emptyNumberA: Long by CachedLong(EmptyLongCallableA())

    val emptyNumberB: Long by CachedLong(EmptyLongCallableB())

    val emptyNumberC: Long by CachedLong(EmptyLongCallableC())

    /**
     * Raises any numeric value to at least 1, so "0" and "-5" both become 1 and "8" stays 8. An
     * empty or non-numeric string yields null and leaves IntFallback(50) to ParamMap.
     */
    val paramVCount: Int by ParamMap<Int>(IntFallback(50), Callable {
        paramV?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.coerceAtLeast(1)
    })

    /**
     * Declared var, so ParamMap must also provide setValue. Assignments go through the delegate,
     * not through paramX.
     */
    var paramXCount: Int by ParamMap<Int>(IntFallback(50), Callable {
        paramX?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.coerceAtLeast(1)
    })

    var paramWCount: Int by ParamMap<Int>(IntFallback(50), Callable {
        paramW?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.coerceAtLeast(1)
    })

    var paramB2Count: Int by ParamMap<Int>(IntFallback(50), Callable {
        paramB2?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.coerceAtLeast(1)
    })

    /**
     * Same parse-and-clamp pattern with Long values and LongFallback(120L). For example, "0"
     * becomes 1.
     */
    val paramKNumber: Long by ParamMap<Long>(LongFallback(120L), Callable {
        paramK?.takeIf { it.isNotEmpty() }?.toLongOrNull()?.coerceAtLeast(1L)
    })

    /**
     * Kotlin's == is a null-safe equals, so a missing paramY does not throw.
     */
    fun isParamYMatched(): Boolean {
        return paramY == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 192)
    }

    fun isParamG2Matched(): Boolean {
        return paramG2 == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 241)
    }

    fun isParamI1Matched(): Boolean {
        return paramI1 == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 237)
    }

    /**
     * Falls back to 3 when the text is not an Int. For example, "7" gives 7, while "abc" or ""
     * gives 3.
     */
    fun paramE1OrDefault(): Int {
        return paramE1.toIntOrNull() ?: 3
    }

    fun isParamA1Matched(): Boolean {
        return paramA1 == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 18)
    }

    /**
     * Parses [paramE] once as an integer; 0 when it is missing or not a number.
     */
    fun cachedParamE(): Long {
        // The value -1 marks the cache as unset. If paramE itself parses to -1, the cache never
        // settles and every call parses again.
        if (paramECache == -1L) {
            // Parses as an Int before widening, so "3000000000" exceeds the Int range and is
            // stored as 0.
            paramECache = paramE?.toIntOrNull()?.toLong() ?: 0L
        }
        return paramECache
    }

    fun isParamJ1Matched(): Boolean {
        return paramJ1 == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 161)
    }

    fun isParamF1Matched(): Boolean {
        return paramF1 == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 143)
    }

    fun paramD1OrDefault(): Int {
        return paramD1.toIntOrNull() ?: 3
    }

    /**
     * One scene entry inside the lists above. Gson maps its fields by the same key rules.
     */
    class BaseSceneTask {

        @field:SerializedName("path")
        var paths: List<String>? = null
            private set

        /**
         * Unlike most fields here, paramK1 has a public setter, so callers can overwrite it after
         * parsing.
         */
        @field:SerializedName("k1")
        var paramK1: String = ""

        @field:SerializedName("l1")
        var paramL1: String = ""
            private set

        @field:SerializedName("outNewsSw")
        private var outNewsSw: String = ""

        @field:SerializedName("m1")
        private var paramM1: String = ""

        /**
         * The setter is public. The field starts from the helper's value when the JSON has no
         * "close" key.
         */
        @field:SerializedName("close")
        var close: String? = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 65)

        /**
         * Cached integer value of [paramL1], -1 until parsed.
         */
        @Transient
        @JvmField
        var cachedL1 = -1

        /**
         * Copying the property into a local lets the smart cast apply after the isNullOrEmpty
         * check.
         */
        fun isCloseMatched(): Boolean {
            // Null or empty gives false before any string comparison is made.
            val close = this.close
            return !close.isNullOrEmpty()
                    && close == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 74)
        }

        fun paramL1Int(): Int {
            // If paramL1 is not a number, cachedL1 stays -1 and every call retries the parse and
            // returns -1. For example, "12" is stored and returned as 12.
            if (cachedL1 == -1) {
                paramL1.toIntOrNull()?.let {
                    cachedL1 = it
                }
            }
            return cachedL1
        }

        override fun toString(): String {
            // Joins labels from the helper with paramK1, paramL1 and the paths list in that order.
            val builder = StringBuilder()
                .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 244)).append(paramK1)
                .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 221)).append(paramL1)
                .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 15)).append(paths)
            // The method returns what this call produces from the builder, not the builder's text
            // directly.
            return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo00OooO(byteArrayOf(29, 52), 58, builder)
        }
    }

    /**
     * Reads [paramE] as a number of seconds, falling back to 60.
     */
    inner class DefaultDelayCallableInner : Callable<Long> {

        /**
         * Reads paramE from the enclosing instance at call time, so it sees values that Gson has
         * set.
         */
        override fun call(): Long {
            // An empty or absent paramE is replaced by the helper's string before parsing.
            val value = paramE?.takeIf { it.isNotEmpty() }
            // If the chosen string is not a Long, the result is 60. For example, "90" gives 90 and
            // "abc" gives 60.
            return (value ?: oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 102))
                .toLongOrNull() ?: 60L
        }
    }

    /**
     * Long delegate whose fallback comes from [DefaultDelayCallableInner].
     */
    inner class CachedLong(callable: Callable<Long?>) : ParamMap<Long>(DefaultDelayCallableInner(), callable)

}
