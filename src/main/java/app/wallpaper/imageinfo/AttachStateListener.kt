/*
 * Forwards child attach and detach events from the owner's RecyclerView to the owner's
 * snapListener, passing each view's adapter position; the owner registers this listener when it
 * attaches to a window.
 */
package app.wallpaper.imageinfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 子 View 附着脱离回调的监听
 */
class AttachStateListener(val owner: SnapLayoutManager) : RecyclerView.OnChildAttachStateChangeListener {
    //子 View 和 RecyclerView 附着时的回调
    override fun onChildViewAttachedToWindow(view: View) {
        // owner.position holds the last requested scroll delta, so zero or a forward scroll counts
        // as attached.
        if (owner.position >= 0) {
            if (owner.snapListener != null) owner.snapListener!!.onSnapChanged(true, owner.getPosition(view))
        } else {
            if (owner.snapListener != null) owner.snapListener!!.onSnapChanged(false, owner.getPosition(view))
        }
        owner.snapListener?.onSnapChanged(true, owner.getPosition(view))
    }

    //子 View 和 RecyclerView 脱离时的回调
    override fun onChildViewDetachedFromWindow(view: View) {
        // Horizontal layouts never get a reset.
        if (owner.snapListener != null && owner.orientation == RecyclerView.VERTICAL) {
            owner.snapListener!!.onSnapReset()
        }
    }
}
