package sdk.core.news.web.page.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.view.factory.BaseViewFactory
import app.router.core.tooltip.Tooltip

/** The news page's ad view: the ad's media shown in a plain container. */
class NewsAdListener : BaseViewFactory() {

    private lateinit var mediaContainer: FrameLayout

    override fun inflateView(context: Context, group: ViewGroup, tooltip: Tooltip): View {
        mediaContainer = FrameLayout(context)
        return mediaContainer
    }

    override fun getMediaContainer(): ViewGroup = mediaContainer
}
