/*
 * Converts between dp and px using the system display density, rounding through roundToPx, and
 * formats a float with a pattern built at run time.
 */
package app.ui.util

import android.content.res.Resources
import app.common.core.extensions.math.rounding.roundToPx

object DimensionUtils {

    @JvmStatic
    fun dpToPx(context: Int): Int {
        // System resources give the device display density rather than any per-context override;
        // for example, 16 dp at density 3.0 gives 48.
        return (context * Resources.getSystem().getDisplayMetrics().density ).roundToPx()
    }

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToPx()

    @JvmStatic
    fun pxToDp(context: Float): Int {
        val system = Resources.getSystem()
        return (context / oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0O00(
            byteArrayOf(),
            205,
            system
        ).density).roundToPx()
    }



    @JvmStatic
    fun formatValue(value: Float, decimalPackerClean: Int): String {
        // The pattern is the returned prefix with the integer appended as text, then applied to
        // value in the default locale.
        return java.lang.String.format(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(
                byteArrayOf(),
                138
            ) + decimalPackerClean + "", value
        )
    }



}
