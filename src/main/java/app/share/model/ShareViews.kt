/*
 * Groups a named main View with two lists of further views, and is the value type that
 * ShareItem.cache delivers. It is not parcelable and lives only in memory. equals checks all four
 * fields, comparing the lists element by element. hashCode folds the same four fields with the
 * factor 31, so equal objects hash alike.
 */
package app.share.model

import android.view.View

class ShareViews(
    val name: String, val view: View,
    val views: List<View>, val extraViews: List<View>
) {

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ShareViews) {
            return false
        }

        if (name != other.name) {
            return false
        }

        if (view != other.view) {
            return false
        }

        if (views != other.views) {
            return false
        }

        if (extraViews != other.extraViews) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {

        return ((name.hashCode() *
                        31 + view.hashCode()) *
                        31 + views.hashCode()) *
                        31 + extraViews.hashCode()
    }

    override fun toString(): String {

        // Each field follows a helper-built label, and the text closes with ")".
        return oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 12) + name +
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 98) + view +
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 250) + views +
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 193) + extraViews + ")"
    }
}
