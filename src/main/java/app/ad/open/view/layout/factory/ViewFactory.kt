/*
 * Builds the view hierarchy for an ad. createView takes the Context from the container and asks
 * the subclass for params through buildParams. It then picks a child factory by layout mode and
 * wraps the child's view in a ScaledFrameLayout that carries the target image size and mode.
 * Subclasses supply buildParams, renderNow and getType. renderNow runs once the wrapper has a
 * layout, either at once or from a one-shot layout listener.
 */
package app.ad.open.view.layout.factory

import android.content.Context
import android.view.View
import app.router.core.tooltip.Tooltip
import app.ads.view.AdContainer
import app.ad.timeout.StateLogger
import app.ad.open.view.widget.ScaledFrameLayout
import java.lang.ref.SoftReference
import androidx.lifecycle.LifecycleOwner
import sdk.render.factory.DefaultRequestOptions
import sdk.render.factory.DefaultTransition

abstract class ViewFactory {

    var viewRef: SoftReference<View>? = null

    /**
     * Throws when the container has no context.
     */
    @Throws(Exception::class)
    fun createView(
        adm: String, adContainer: AdContainer,
        viewFactory: app.ad.core.api.view.factory.ViewFactory?,
        loadingViewFactory: app.ad.core.api.view.factory.ViewFactory?,
        stateLogger: StateLogger
    ): View {
        val context = adContainer.context
            ?: throw Exception(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 254))

        val viewParam = buildParams(context, adm, adContainer.fragmentHost, stateLogger)

        // Mode 4 is also the mode ScaledFrameLayout scales in; it selects the loading factory,
        // other modes use the regular one, and each falls back to a default instance when null.
        val factory = if (viewParam.layoutMode == 4) {
            loadingViewFactory ?: DefaultRequestOptions(null, 1)
        } else {
            viewFactory ?: DefaultTransition()
        }

        val richLayout = ScaledFrameLayout(context)

        // render right away if already laid out, otherwise after the next layout pass
        if (richLayout.isLaidOut && !richLayout.isLayoutRequested) {
            renderNow()
        } else {
            richLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener before rendering makes renderNow run once per
                    // createView even if layout happens again.
                    v.removeOnLayoutChangeListener(this)
                    renderNow()
                }
            })
        }

        val view = factory.createView(
            context, richLayout, viewParam
        )
        // move the view's padding onto the container
        richLayout.setPadding(
            view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom
        )
        // Clearing the child's padding after copying it stops it from being applied twice, since
        // ScaledFrameLayout subtracts its own padding when it scales.
        view.setPadding(0, 0, 0, 0)

        // Scaling turns on only for mode 4 with both sizes positive; scale starts at 1 and
        // onMeasure recomputes it.
        richLayout.imageWidth = viewParam.dstWidth
        richLayout.imageHeight = viewParam.dstHeight
        richLayout.scaleMode = viewParam.layoutMode
        richLayout.scale = 1f
        richLayout.addView(view)
        return richLayout
    }

    /**
     * Builds the view params for the given ad.
     */
    abstract fun buildParams(
        context: Context,
        ad: String,
        host: LifecycleOwner?,
        stateLogger: StateLogger
    ): Tooltip

    /**
     * Renders the views, called once the layout has been laid out.
     */
    abstract fun renderNow(): Boolean

    abstract fun getType(): String

    companion object {
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 145)
        }
    }
}
