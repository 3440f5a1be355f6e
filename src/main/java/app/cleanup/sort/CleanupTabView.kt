/*
 * Custom LinearLayout that shows a tab title with an arrow icon and owns a dropdown
 * SortPopupWindow. Callers bind a TabItem with setupWithTabLayout, which sets the title and loads
 * the tab's entries into the popup's adapter. showPopup opens the popup below this view and turns
 * the arrow up, and the popup's dismiss listener turns it back down.
 */
package app.cleanup.sort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.di.AppComponentHolder
import app.cleanup.R
import app.model3.NamedFlag
import app.util.reflect.access.IndirectCalls

class CleanupTabView: LinearLayout {
    constructor(context: Context): super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, styleId: Int): super(context, attrs, styleId) {
        initViews(context)
    }

    data class TabItem(
        var title: String,
        var entries: List<NamedFlag>
    )

    private var titleView: TextView? = null
    private var expandIcon: ImageView? = null

    var popup: SortPopupWindow? = null
    var currentItem: TabItem? = null

    /**
     * Every constructor calls this, so the child views and the popup exist before any other method
     * runs. The inflated layout is attached directly to this view.
     */
    private fun initViews(context: Context) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        titleView = view.findViewById<TextView>(R.id.tab_name)
        expandIcon = view.findViewById<ImageView>(R.id.expand_icon)
        popup = SortPopupWindow(context).apply {
            setOnDismissListener {
                //更换icon drawable
                expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
            }
        }
    }

    fun showPopup() {
        // The vertical offset is 18 dp converted to pixels with rounding. For example, at density
        // 2.0 the value is 18 * 2.0 + 0.5 = 36.5, which truncates to 36 px.
        popup?.showAsDropDown(
            this,
            0,
            (
                18 * IndirectCalls.getDisplayMetrics(
                    byteArrayOf(),
                    132,
                    AppComponentHolder
                        .baseAppComponent.appContext().resources
                ).density + 0.5f
                ).toInt()
        )
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }

    /**
     * A null tab clears the title but leaves the popup's items unchanged, because entries are only
     * pushed to the adapter when they are non-null.
     */
    fun setupWithTabLayout(tab: TabItem?) {
        currentItem = tab
        titleView?.let { it.text = tab?.title }
        val entity = currentItem?.entries
        entity?.let {
            popup?.let { p ->
                p.adapter.setItems(it)
                p.adapter.notifyDataSetChanged()
            }
        }
    }

}
