/*
 * A view model that turns a duration into a short text with a unit suffix and also holds a Long
 * LiveData and three buffer sizes derived from a 2 MiB base. The format method divides by
 * unitDuration and then by 60, 60 and 24, stopping at the first range that fits. Set unitDuration
 * before formatting.
 */
package app.landing.header.scene

import app.runtime.calls.CallHelper
import app.runtime.strings.StringDecoder
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData

class ElapsedTimeFormatter : BaseViewModel() {
    /**
     * 2.0 * 1024 * 1024 = 2,097,152, so the medium size is 314,572,800 and the large size is
     * 838,860,800, both within Int range.
     */
    val bufferSmall: Int = (2.0 * 1024 * 1024).toInt()
    val bufferMedium: Int = 150 * bufferSmall
    val bufferLarge: Int = 400 * bufferSmall
    val liveData: MutableLiveData<Long> = MutableLiveData<Long>()

    /**
     * Zero or negative makes format return one fixed text.
     */
    var unitDuration: Long = 0L

    // The report header reads the same state under its own names
    val pendingSize: Int get() = bufferSmall
    val pendingPhotos: Int get() = bufferMedium
    val pendingVideos: Int get() = bufferLarge
    val peakSize: MutableLiveData<Long> get() = liveData
    var sizeGainKbAvg: Long
        get() = unitDuration
        set(value) { unitDuration = value }

    fun waveColorHeightCount(size: Int): String = format(size.toLong())

    fun format(duration: Long): String {
        if (unitDuration <= 0) {
            return StringDecoder.decode(byteArrayOf(), 217)
        }
        // Example: unitDuration 1000 and duration 90000 give 90 units, which is not below 60, so
        // 90 / 60 = 1 and the second branch is used.
        var units: Long = duration / unitDuration
        if (units < 1) {
            return StringDecoder.decode(byteArrayOf(), 136)
        }

        if (units < 60) {
            return CallHelper.appendDecoded(byteArrayOf(), 192, StringBuilder().append(units))
        }

        units /= 60
        if (units < 60) {
            return CallHelper.appendDecoded(byteArrayOf(), 175, StringBuilder().append(units))
        }

        units /= 60
        if (units < 24) {
            return CallHelper.appendDecoded(byteArrayOf(), 242, StringBuilder().append(units))
        }

        units /= 24
        // Values of 24 or more in the last unit come back as a bare number with no suffix.
        return "$units"
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 153)
        }
    }
}
