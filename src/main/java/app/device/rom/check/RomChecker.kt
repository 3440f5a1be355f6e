package app.device.rom.check

import android.os.Build

/** Tells whether the device runs a phone maker's own ROM (one of the makers whose ROMs the app knows). */
object RomChecker {

    private val vendors = setOf("huawei", "honor", "xiaomi", "redmi", "oppo", "realme", "vivo", "meizu", "oneplus", "samsung")

    fun check(): Boolean = Build.MANUFACTURER.orEmpty().lowercase() in vendors

    fun isRomMatch(): Boolean = check()

    /** The phone's maker, whose ROM decides how activities and windows behave. */
    fun getOEMFactory(): Any? = Build.MANUFACTURER

    /** Whether activities that are finished need a moment to close: on a maker's own ROM. */
    fun needsFinishDelay(): Boolean = check()
}
