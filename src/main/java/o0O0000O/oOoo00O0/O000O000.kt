package o0O0000O.oOoo00O0

import kotlin.random.Random

/** kotlin.random.Random under the renamed library name the callers use: its default generator. */
object O000O000 {
    @JvmField
    val oo000o00_3: Random = Random.Default
}
