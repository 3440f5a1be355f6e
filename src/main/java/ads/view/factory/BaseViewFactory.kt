/*
 * Builds an ad view by inflating a subclass layout, then filling each optional slot the subclass
 * exposes with tooltip data. Filled slots are collected into a list that tooltip.anchorViews binds
 * to the group, right away if the group is attached, otherwise on its first attach. The getters
 * run after inflateView, so subclasses can return views from the layout inflated there.
 */
package ads.view.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import app.router.core.tooltip.Tooltip

abstract class BaseViewFactory : ViewFactory {
    override fun createView(context: Context, group: ViewGroup, tooltip: Tooltip): View {
        val view = inflateView(context, group, tooltip)

        val viewList = mutableListOf<View>()

        // Slot order in the list is media, title, call to action, body, main image, icon; a null
        // getter skips its slot.
        getMediaContainer()?.let {
            viewList.add(it)
            // Empties the slot and pulls the anchor out of any prior parent by clearing that
            // parent, since a view can have one parent at a time.
            it.removeAllViews()
            (tooltip.anchor.parent as? ViewGroup)?.run {
                removeAllViews()
            }
            it.addView(tooltip.anchor)
        }

        getTitleView()?.let {
            viewList.add(it)
            it.text = tooltip.title
        }

        getCallToActionView()?.let {
            viewList.add(it)
            it.text = tooltip.message
        }
        getBodyView()?.let {
            viewList.add(it)
            it.text = tooltip.label
        }

        getMainImageView()?.let {
            viewList.add(it)
            ImageLoader.getInstance().loadSized(it, tooltip.subtitle)
        }

        getIconView()?.let {
            viewList.add(it)
            // The icon is made visible when a bitmap exists and is not recycled; otherwise its
            // visibility is left unchanged.
            tooltip.icon?.takeIf { !it.isRecycled }?.run {
                it.visibility = View.VISIBLE
                it.setImageBitmap(this)
            }
        }

        // The click view gets the listener but is not added to the bound list.
        getClickView()?.let {
            it.setOnClickListener(ClickListener(tooltip))
        }

        //绑定
        if (group.isAttachedToWindow) {
            tooltip.anchorViews?.bind(group, viewList)
        } else {
            // Binding waits until the group reaches a window.
            group.addOnAttachStateChangeListener(
                AttachListener(group, tooltip, group, viewList)
            )
        }
        return view
    }

    abstract fun inflateView(context: Context, group: ViewGroup, tooltip: Tooltip): View

    open fun getMediaContainer(): ViewGroup? = null

    open fun getTitleView(): TextView? = null
    open fun getCallToActionView(): TextView? = null
    open fun getClickView(): View? = null
    open fun getBodyView(): TextView? = null

    open fun getMainImageView(): ImageView? = null

    open fun getIconView(): ImageView? = null

    /**
     * A one-shot listener that binds the collected views on first attach and unregisters itself,
     * so later reattaches do not bind again.
     */
    class AttachListener(
        private val view: View,
        private val tooltip: Tooltip,
        private val group: ViewGroup,
        private val clickableViews: MutableList<View>,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // createView passes the group as view, the same view the listener was registered on.
            view.removeOnAttachStateChangeListener(this)
            tooltip.anchorViews?.bind(group, clickableViews)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }
}
