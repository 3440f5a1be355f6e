package o0O0000O.oOo000oO

import kotlin.random.Random

/** kotlin.ranges' functions under the renamed library name the callers use. */
object oOOO000o_2 {

    /** A random number of [range] (LongRange.random(random)). */
    @JvmStatic
    fun oo00O00o(range: LongRange, random: Random): Long = range.random(random)
}
