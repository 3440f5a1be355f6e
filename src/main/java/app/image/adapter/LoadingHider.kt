package app.image.adapter

import android.graphics.drawable.Drawable
import app.image.editor.background.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oo000o00.oo00o00.oOOOOoOO.oO0ooO0.oO0ooO0.o0Ooo00o_2
import oo000o00.oo00o00.oOOOOoOO.oO0ooO0.oOOOOoOO
import oo000o00.oo00o00.oOOOOoOO.oo0OO0OO.oOOO000o.o000oOoO
import oo000o00.oo00o00.oOOOOoOO.oo0OO0OO.oo00O00o

// Hides the item's loading label once the image has been delivered.
class LoadingHider(val holder: BaseViewHolder) : oo00O00o<Drawable> {
    override fun oOOOOoOO(
        e: o0Ooo00o_2?,
        model: Any?,
        target: o000oOoO<Drawable?>,
        isFirstResource: Boolean
    ): Boolean =
        false

    override fun oo00O00(
        resource: Drawable,
        model: Any?,
        target: o000oOoO<Drawable?>,
        dataSource: oOOOOoOO,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(R.id.item_tv_loading, false)
        return false
    }
}
