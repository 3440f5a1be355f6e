package app.main.base.router.config

import app.common.core.ktx.delegate.lazyinit.lazyValue
import app.main.base.router.storage.Preference
import app.text.decode.core.bytes.StringDecoder
import oOOO000o.O000O000.oOOOOoOO.O000O000.oOOOOoOO
import oOOO000o.o0O0000O.o0O000O0
import oOOO000o.o0O0000O.o0o00oo0
import oOOO000o.o0O0000O.oo0o0oo
import oOOO000o.o0O0000O.ooOOo0Oo

class ConfigHolder private constructor() {

    companion object Accessor {
        private val factory by lazyValue { ConfigHolder() }

        init {
            // Decodes a string when the class is loaded; the result is not used.
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 30)
        }

        fun getInstance(): ConfigHolder = factory

        val accessor: ConfigHolder get() = factory
    }

    val level = o0o00oo0<Int>()

    init {
        val rawLevel = Preference.getInstance().mmkv.decodeInt(StringDecoder.ByteStringDecoder(byteArrayOf(), 0x89), 0)
        val l = when (rawLevel) {
            1, 2, 3 -> rawLevel
            else -> 2
        }
        level.setValue(l)
    }

    // Scale derived from the level; unknown levels map to 1.2.
    val scale: oo0o0oo<Float> by lazyValue {
        val mapper = oOOOOoOO<Int, Float> { input ->
            when (input) {
                1 -> 1f
                2 -> 1.2f
                3 -> 1.3f
                else -> 1.2f
            }
        }
        val result = ooOOo0Oo<Float>()
        result.oooo0O0(level, o0O000O0(result, mapper))
        result
    }

    fun getFontScaleData(): oo0o0oo<Float> = scale
}
