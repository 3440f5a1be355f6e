/*
 * Describes one scanned wifi network and makes it Parcelable, so it can travel in a Parcel.
 * writeToParcel and WifiInfoCreator.createFromParcel must handle the fields in the same order.
 */
package app.network.wifi

import android.os.Parcel
import android.os.Parcelable
import app.util.format.builder.SpanHelper
import app.util.text.decode.bytes.StringDecoder
import textcodec.runtime.internal.strings.TextDecoder

data class WifiInfo2(val ssid: String, val bssid: String, val signalLevel: Int, var connected: Boolean,
                     var secure: Boolean, val capabilities: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all six fields. Because connected and secure are var, changing either one after the
     * object is stored in a hash set or map breaks later lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WifiInfo2) return false

        return (ssid == other.ssid
            && bssid == other.bssid
            && signalLevel == other.signalLevel
            && connected == other.connected
            && secure == other.secure
            && capabilities == other.capabilities)
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them, and maps each
     * boolean to 1 or 0. For example, two entries that differ only in connected get different
     * results.
     */
    override fun hashCode(): Int {
        var result = ssid.hashCode()
        result = 31 * result + bssid.hashCode()
        result = 31 * result + signalLevel
        result = 31 * result + (if (connected) 1 else 0)
        result = 31 * result + (if (secure) 1 else 0)
        result = 31 * result + capabilities.hashCode()
        return result
    }

    override fun toString(): String {
        return SpanHelper.SpanStyler(byteArrayOf(84), 0x7D, StringBuilder("${TextDecoder.StringDecoder(byteArrayOf(), 0xFE)}$ssid${TextDecoder.StringDecoder(byteArrayOf(), 0xCD)}$bssid${StringDecoder.ByteStringDecoder(byteArrayOf(), 0xBC)}$signalLevel${StringDecoder.ByteStringDecoder(byteArrayOf(), 0x1F)}$connected${TextDecoder.StringDecoder(byteArrayOf(), 0xCC)}$secure${StringDecoder.ByteStringDecoder(byteArrayOf(), 0xDB)}$capabilities"))
    }

    /**
     * Reads the fields in the order writeToParcel writes them. The !! on each string throws if the
     * parcel holds a null. Any nonzero int reads back as true.
     */
    class WifiInfoCreator : Parcelable.Creator<app.network.wifi.WifiInfo2> {
        override fun createFromParcel(parcel: Parcel): app.network.wifi.WifiInfo2 {
            return app.network.wifi.WifiInfo2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<app.network.wifi.WifiInfo2?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Each boolean is written as 1 or 0 because Parcel is given ints here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeString(bssid)
        parcel.writeInt(signalLevel)
        parcel.writeInt(if (connected) 1 else 0)
        parcel.writeInt(if (secure) 1 else 0)
        parcel.writeString(capabilities)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<app.network.wifi.WifiInfo2> = WifiInfoCreator()
    }
}
