/*
 * Shows a list of image folders in a popup as wide as the screen and 70% of its height. The
 * constructor inflates the layout and wires a FolderAdapter over the given folders. Closing resets
 * the activity window's alpha and notifies an optional DismissListener, whose Listener variant
 * turns dismissal into collapseSelector. Outside touches are routed through FolderTouchListener,
 * which closes the popup.
 */
package app.gallery.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tabs.LayoutIds
import app.tabs.ViewIds
import app.folder.adapter.FolderAdapter
import app.gallery.model.FolderItem
import com.shared.lib.core.ui.utils.ScreenUtils

class FolderPopupWindow(var activity: Activity, var folders: List<FolderItem>) :
    PopupWindow() {
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: FolderAdapter
    var dismissListener: DismissListener? = null

    init {
        val contentView =
            LayoutInflater.from(activity).inflate(LayoutIds.change_bg_popwindow_folder, null)
        recyclerView = contentView.findViewById(ViewIds.rv_main_imageFolders)!!
        recyclerView.layoutManager = LinearLayoutManager(this.activity)
        adapter = FolderAdapter(activity, folders)
        recyclerView.adapter = adapter
        setContentView(contentView)
        width = ScreenUtils.getScreenWidth()
        // On a 2000 px tall screen this gives 1400 px; toInt drops any fraction.
        height = (ScreenUtils.getScreenHeight() * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        // Together with the focusable flag and the touch interceptor, this lets a tap outside the
        // popup reach FolderTouchListener.
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(FolderTouchListener(this@FolderPopupWindow))
    }

    /**
     * Every close path runs here, including outside taps; alpha goes back to 1.0 whether or not it
     * was changed.
     */
    override fun dismiss() {
        super.dismiss()
        // Restore the activity window to full opacity
        val layoutParams: WindowManager.LayoutParams = activity.window
            .attributes
        layoutParams.alpha = 1.0f
        activity.window.attributes = layoutParams
        // The listener is optional, so a popup with none set just closes.
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    interface DismissListener {
        fun onDismiss()
    }

    /** A dismiss listener that folds its folder selector back when the popup closes. */
    interface Listener : DismissListener {
        fun collapseSelector()

        /**
         * Default method, so implementers only supply collapseSelector.
         */
        override fun onDismiss() = collapseSelector()
    }
}
