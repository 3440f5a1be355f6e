/*
 * Extends SwipeRefreshLayout with an empty view and an error view, which the constructor inflates
 * from styleable layouts and customises with optional icons and text. Both views are passed to
 * updateStateView at construction and again each time setRefreshing runs outside state
 * restoration. Whichever of them is a child is measured against the padded size and laid out
 * centred horizontally under the top padding. The nested LayoutParams, enforced by the generate
 * and check overrides, makes that placement possible. Clicks on either view go to
 * onReloadingListener as an empty or error reload.
 */
package view.loading

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.widget.state.view.ext.updateStateView
import app.ui.refresh.state.R
import reload.listener.api.OnReloadingListener

class SwipeRefreshLoadingStateLayout : SwipeRefreshLayout {
    /**
     * Holds one inflated state layout; textView and iconView are null when the layout has no
     * android.R.id.text1 or android.R.id.icon, so every use goes through safe calls.
     */
    class StateView(val rootView: View) {
        var textView: TextView? = rootView.findViewById(android.R.id.text1)
        var iconView: ImageView? = rootView.findViewById(android.R.id.icon)
    }

    /**
     * checkLayoutParams accepts only this type, so addView rewraps any other params through
     * generateLayoutParams, which is what lets onLayout cast without failing.
     */
    class LayoutParams : MarginLayoutParams {
        constructor(width: Int, height: Int) : super(width, height) {}
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        }

        constructor(source: ViewGroup.LayoutParams?) : super(source) {}
    }

    lateinit var emptyView: StateView
    lateinit var errorView: StateView
    var onReloadingListener: OnReloadingListener? = null
    private var restoringState = false

    /**
     * Property initializers, including clickListener and restoringState, run before this body, so
     * the listener already exists when it is attached below.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Values come from the XML attributes, then from the theme's loadingStateStyle; both
        // layouts fall back to the same sls__layout_state_view.
        val typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SwipeRefreshLoadingStateLayout,
                R.attr.loadingStateStyle, 0)
        val emptyRes = typedArray
                .getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
                        R.layout.sls__layout_state_view)
        val errorRes = typedArray
                .getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
                        R.layout.sls__layout_state_view)
        val inflater = LayoutInflater.from(context)
        // With a root given but attachToRoot false, the views are not added here, yet they get
        // their LayoutParams from this class's generateLayoutParams(attrs).
        val emptyContent = inflater.inflate(emptyRes, this, false)
        emptyView = StateView(emptyContent)
        val errorContent = inflater.inflate(errorRes, this, false)
        errorView = StateView(errorContent)
        emptyView.rootView.setOnClickListener(clickListener)
        errorView.rootView.setOnClickListener(clickListener)
        // A resource id of 0 means the attribute is absent, so the layout's own icon stays; null
        // or empty text likewise keeps the layout's text.
        var temp = typedArray.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        if (temp != 0) {
            emptyView.iconView?.setImageResource(temp)
        }
        var text = typedArray.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        if (!text.isNullOrEmpty()) {
            emptyView.textView?.text = (text)
        }
        temp = typedArray.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (temp != 0) {
            errorView.iconView?.setImageResource(temp)
        }
        text = typedArray.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (!text.isNullOrEmpty()) {
            errorView.textView?.setText(text)
        }
        typedArray.recycle()
        setSaveEnabled(false)
        isSaveFromParentEnabled = false
        updateStateView(emptyView.rootView)
        updateStateView(errorView.rootView)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (!checkLayoutParams(p)) {
            LayoutParams(p)
        } else p
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val width = measuredWidth
        val height = measuredHeight
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Only the two state views are repositioned; all other children keep the placement
            // done by super.onLayout.
            if (child == emptyView.rootView || child == errorView.rootView) {
                val params = child.layoutParams as LayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // With width 1080 and a child 600 wide, dw is 480 and hw is 240, so the child
                // starts at 240 plus its left margin; a child as wide or wider gets hw 0, and
                // paddingLeft is not added.
                val dw = width - childWidth
                var hw = 0
                if (dw > 0) {
                    hw = dw / 2
                }
                child.layout(hw + params.leftMargin,
                        paddingTop + params.topMargin,
                        hw + params.leftMargin + childWidth,
                        paddingTop + params.topMargin + childHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == emptyView.rootView || child == errorView.rootView) {
                val params = child.layoutParams
                // MATCH_PARENT forces exactly the padded size; any other width or height lets the
                // child take at most that size.
                val wmode = if (params.width == ViewGroup.LayoutParams.MATCH_PARENT)
                    View.MeasureSpec.EXACTLY
                else
                    View.MeasureSpec.AT_MOST
                val hmode = if (params.height == ViewGroup.LayoutParams.MATCH_PARENT)
                    View.MeasureSpec.EXACTLY
                else
                    View.MeasureSpec.AT_MOST
                val widthSize = (measuredWidth
                        - paddingLeft
                        - paddingRight)
                // For example, measuredHeight 1920 with 24 of top and bottom padding gives 1872.
                val heightSize = (measuredHeight
                        - paddingTop
                        - paddingBottom)
                child.measure(
                        View.MeasureSpec.makeMeasureSpec(widthSize, wmode),
                        View.MeasureSpec.makeMeasureSpec(heightSize, hmode))
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Set first so that the setRefreshing calls made while restoring, from super and from the
        // line below, skip the state-view updates.
        restoringState = true
        // Keep the refreshing state that was set before restoring
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        // Reapplies the value read before super ran, replacing whatever the restored state
        // carried.
        setRefreshing(refreshing)
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoringState) {
            updateStateView(emptyView.rootView)
            updateStateView(errorView.rootView)
        }
    }

    /**
     * Compares the clicked view with each root view; a click on any other view, or any click while
     * onReloadingListener is null, does nothing.
     */
    private val clickListener = OnClickListener {
        when (it) {
            emptyView.rootView -> onReloadingListener?.onEmptyReload()
            errorView.rootView -> onReloadingListener?.onErrorReload()
        }
    }
}
