/*
 * Shows each PreviewItem as a row by handing it to the row's data binding, and reports taps on the
 * row's switch as child clicks.
 */
package app.main.core.ui.page.home.feature.tools.adapter

import app.base.ui.list.adapter.BaseBindingAdapter
import app.databinding3.Layouts
import app.databinding3.ResourceIds
import app.main.core.databinding.NewsAdBinding
import app.gallery.model2.PreviewItem
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AppAdapter :
    BaseBindingAdapter<PreviewItem, BaseDataBindingHolder<NewsAdBinding>>(
        Layouts.notify_adapter_item_app,
    ) {

    init {
        // Without this registration the list's child-click listener never hears the switch.
        addChildClickViewIds(ResourceIds.notify_app_switch)
    }

    override fun convert(holder: BaseDataBindingHolder<NewsAdBinding>, item: PreviewItem) {
        with(holder.dataBinding) {
            this ?: return
            setItem(item)
        }
    }


}
