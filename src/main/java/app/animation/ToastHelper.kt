/*
 * Builds and shows a short custom toast. It inflates toast_layout, tints a nine-patch frame with
 * infoColor, sets an info icon, and styles the message with typeface, size and flags read from
 * oo00O00o. Depending on a flag there, a toast stored on oo00O00o is cancelled and replaced before
 * the new one shows.
 */
package app.animation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.core.di.base.component.holder.AppComponentHolder
import o0o0O0oo.oOOOOoOO.oOOOOoOO.R
import o0o0O0oo.oOOOOoOO.oOOOOoOO.oo00O00o

object ToastHelper {

    val instance: ToastHelper get() = this

    fun show(msg: String) = showToast(msg)

    fun showToast(msg: String, icon: View? = null) {
        val appComponent = AppComponentHolder.baseAppComponent
        val buyBalanceDefaultContextWrapper = appComponent.context
        val typeface = oo00O00o.oOOOOoOO
        val icon: Drawable? = ContextCompat.getDrawable(
            buyBalanceDefaultContextWrapper,
            R.drawable.ic_info_outline_white_24dp
        )
        val color = ContextCompat.getColor(buyBalanceDefaultContextWrapper, R.color.infoColor)
        val textColorResId = ContextCompat.getColor(
            buyBalanceDefaultContextWrapper, R.color.defaultTextColor)
        // The text starts empty because the custom view set below carries the message.
        val toast = Toast.makeText(buyBalanceDefaultContextWrapper, "", Toast.LENGTH_SHORT)
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied.
        val viewHolder = (buyBalanceDefaultContextWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.toast_layout, null)
        // The !! operators throw NullPointerException if the layout lacks these ids.
        val iconView = viewHolder.findViewById<ImageView>(R.id.toast_icon)!!
        val textView = viewHolder.findViewById<TextView>(R.id.toast_text)!!
        // The cast requires toast_frame to be a nine-patch; any other drawable type throws
        // ClassCastException.
        val toastBackground = ContextCompat.getDrawable(buyBalanceDefaultContextWrapper, R.drawable.toast_frame) as NinePatchDrawable
        // SRC_IN keeps the frame's shape while replacing its pixels with infoColor.
        toastBackground.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        viewHolder.background = toastBackground

        // This throws only when the info drawable fails to load.
        if (icon == null) throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        // The icon takes the text color only when this flag is set; otherwise it keeps its own
        // colors.
        if (oo00O00o.OooO0o0) icon.setColorFilter(textColorResId, PorterDuff.Mode.SRC_IN)
        iconView.background = icon
        textView.text = msg
        textView.setTextColor(textColorResId)
        textView.typeface = oo00O00o.oo00O00
        // The size is applied in sp, so it scales with the user's font setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, oo00O00o.O000O000.toFloat())

        toast.setView(viewHolder)
        // When the flag is false, the previous stored toast is cancelled and this one is stored,
        // so only the newest remains. When the flag is true, the stored toast is left untouched.
        if( oo00O00o.oo00O00o.not() ) {
            oo00O00o.oOOoooOo?.cancel()
            oo00O00o.oOOoooOo = toast
        }
        toast.show()
    }



}
