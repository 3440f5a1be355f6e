package app.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * The page a scene was opened for: [key] names the events reported for it, [name] the page (a status such as
 * "#1" is appended when the page comes back to the front or goes to the back).
 */
class RouteState(@JvmField val key: String, @JvmField var name: String) : Parcelable {

    /** The event name of the scene: its [key]. */
    val eventName: String get() = key

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "RouteState($key, $name)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteState> {
            override fun createFromParcel(source: Parcel) = RouteState(source.readString().orEmpty(), source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<RouteState>(size)
        }
    }
}
