// Stand-in for the settings of Toasty (a toast library that only JitPack serves), under the renamed name that the code
// imports: the toasts' typefaces, whether icons are tinted, the text size in sp, whether toasts queue, and the last
// toast shown (cancelled by the next one when they do not queue).
package o0o0O0oo.oOOOOoOO.oOOOOoOO

import android.graphics.Typeface
import android.widget.Toast

object oo00O00o {
    /** The typeface that the toasts load with. */
    @JvmField var oOOOOoOO: Typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)
    /** The typeface of the toasts' text. */
    @JvmField var oo00O00: Typeface = oOOOOoOO
    /** Whether the icon is tinted with the text colour. */
    @JvmField var OooO0o0 = true
    /** The text size in sp. */
    @JvmField var O000O000 = 16
    /** Whether toasts queue (otherwise a new one cancels the last). */
    @JvmField var oo00O00o = true
    /** The last toast shown. */
    @JvmField var oOOoooOo: Toast? = null
}
