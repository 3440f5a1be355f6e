/*
 * Shows the image info layout in a focusable popup that closes when touched outside its bounds,
 * with outside touches handled by an OutsideTouchListener bound to this popup.
 */
package app.wallpaper.imageinfo

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.wallpaper.R

class ImageInfoPopup(context: Context) : PopupWindow(context) {
    val context: Context
    init {
        this.context = context
        val view = LayoutInflater.from(context).inflate(R.layout.wallpaper_popup_window_img_info,null)
        contentView =view
        setBackgroundDrawable(ColorDrawable())
        setOutsideTouchable(true)
        isFocusable = true
        //点击弹窗外部时关闭
        setTouchInterceptor(OutsideTouchListener(this))
    }
}
