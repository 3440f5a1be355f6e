/*
 * Holds a lazily created singleton whose level LiveData is seeded from an int stored in MMKV when
 * the instance is first built. Its scale is a MediatorLiveData fed from level through o0O000O0
 * together with a level-to-float mapper. getInstance, accessor and getFontScaleData expose these.
 */
package app.main.base.router.config

import app.common.core.ktx.delegate.lazyinit.lazyValue
import app.main.base.router.storage.Preference
import app.text.decode.core.bytes.StringDecoder
import androidx.arch.core.util.Function
import oOOO000o.o0O0000O.o0O000O0
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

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

    val level = MutableLiveData<Int>()

    init {
        val rawLevel = Preference.getInstance().mmkv.decodeInt(StringDecoder.ByteStringDecoder(byteArrayOf(), 0x89), 0)
        // Only 1, 2 and 3 are kept: a stored 5, or the default 0 for an absent key, becomes 2.
        val l = when (rawLevel) {
            1, 2, 3 -> rawLevel
            else -> 2
        }
        // LiveData.setValue must run on the main thread, so the first getInstance call belongs
        // there.
        level.setValue(l)
    }

    // Scale derived from the level; unknown levels map to 1.2.
    val scale: LiveData<Float> by lazyValue {
        val mapper = Function<Int, Float> { input ->
            when (input) {
                1 -> 1f
                2 -> 1.2f
                3 -> 1.3f
                else -> 1.2f
            }
        }
        val result = MediatorLiveData<Float>()
        result.addSource(level, o0O000O0(result, mapper))
        result
    }

    fun getFontScaleData(): LiveData<Float> = scale
}
