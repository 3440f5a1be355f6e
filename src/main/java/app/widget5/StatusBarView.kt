/*
 * Measures to the height of the status bar so it can reserve that space in a layout. The width
 * follows default sizing for the given width spec. The height comes from a dimension resource read
 * from both the system and the app resources, using a density-scaled app value when the system one
 * is smaller. When the resource cannot be found the view measures zero tall.
 */
package app.widget5

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import com.common.util.ktx.view.dimension.toPixelsRounded
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class StatusBarView : View {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = widthMeasureSpec
        width = getDefaultSize(suggestedMinimumWidth, width)
        var statusBarHeight = 0
        try {
            val localResources: Resources = context.resources
            val resourceId: Int = Resources.getSystem().getIdentifier(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 148),
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 106),
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 22))
            // getIdentifier returns 0 when no such resource exists, which leaves the height at 0.
            if (resourceId > 0) {
                val padding: Int = localResources.getDimensionPixelSize(resourceId)
                statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
                // Scale the app's value by the system/app density ratio when the system value is smaller
                if (statusBarHeight < padding) statusBarHeight = (toPixelsRounded(
                    padding * Resources.getSystem().displayMetrics.density
                            / localResources.displayMetrics.density
                ))
            }
        } catch (e: Resources.NotFoundException) {
            // A failed lookup also yields a zero-height view rather than letting the exception
            // escape measurement.
            statusBarHeight = 0
        }
        setMeasuredDimension(width, statusBarHeight)
    }
}
