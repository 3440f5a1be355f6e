package ads.cpu.adapter

import app.callback.ValueCallback2
import app.share.model.ShareItem
import app.share.model.ShareViews
import com.baidu.mobads.sdk.api.IBasicCPUData

/**
 * Hands the views of a shown news item to the Baidu content ad it came from, so that the ad counts its views and
 * clicks and reports its state to [CpuAdLoader.CpuStatusCallback].
 */
class ItemAdapter(private val data: IBasicCPUData, private val item: ShareItem) : ValueCallback2<ShareViews> {
    override fun accept(views: ShareViews) {
        data.registerViewForInteraction(views.view, views.views, views.extraViews,
            CpuAdLoader.CpuStatusCallback(views.view.context, views.name, item))
    }
}
