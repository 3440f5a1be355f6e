/*
 * Describes one tooltip through nine constructor values that define its identity, plus mutable
 * placement, size and click settings that are set after construction. equals and hashCode read
 * only the constructor values. Changing gravity, offset, layoutMode, dstWidth, dstHeight,
 * anchorViews or clickListener never alters equality or hash, so a tooltip used as a map key stays
 * findable.
 */
package app.router.core.tooltip

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.callback.BiCallback
import app.util.strings.codec.internal.StringDecoder
import core.text.codec.internal.StringCipher

class Tooltip(
    val priority: Int,
    val title: String,
    val message: String,
    val anchor: View,
    val duration: Int,
    val actions: MutableList<String>?,
    val label: String,
    val subtitle: String,
    val icon: Bitmap?,
) {

    var anchorViews: BiCallback<ViewGroup, MutableList<View>>? = null

    var gravity = 0

    var offset = 0

    /** How the ad view is scaled into its frame (4: a loading view), and the size it is drawn at. */
    var layoutMode = 0

    /**
     * Drawing width, zero until assigned, and like dstHeight it is outside equality.
     */
    var dstWidth = 0

    var dstHeight = 0

    var clickListener: View.OnClickListener? = null

    /**
     * Joins decoded label pieces with the nine constructor values in declaration order and ends
     * with ')', and the mutable settings do not appear.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 85) + priority +
                StringDecoder.decode(byteArrayOf(), 194) + title +
                StringDecoder.decode(byteArrayOf(), 159) + message +
                StringDecoder.decode(byteArrayOf(), 27) + anchor +
                StringDecoder.decode(byteArrayOf(), 118) + duration +
                StringDecoder.decode(byteArrayOf(), 109) + actions +
                StringDecoder.decode(byteArrayOf(), 118) + label +
                StringCipher.decrypt(byteArrayOf(), 7) + subtitle +
                StringDecoder.decode(byteArrayOf(), 109) + icon +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tooltip) return false

        if (priority != other.priority) return false
        if (title != other.title) return false
        if (message != other.message) return false
        // View does not override equals, so this check passes only when both tooltips share the
        // same anchor instance.
        if (anchor != other.anchor) return false
        if (duration != other.duration) return false
        if (actions != other.actions) return false
        if (label != other.label) return false
        if (subtitle != other.subtitle) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = priority
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + anchor.hashCode()
        result = 31 * result + duration
        // A null actions list or a null icon hashes as 0, which matches equals, where two nulls
        // count as equal.
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
