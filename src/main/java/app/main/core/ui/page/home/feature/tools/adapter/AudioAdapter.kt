/*
 * Fills each audio row from a ValueRecord by setting its icon, title and subtitle views directly,
 * and reports taps on the row's action view as child clicks.
 */
package app.main.core.ui.page.home.feature.tools.adapter

import app.base.ui.list.adapter.BaseBindingAdapter
import app.databinding3.Layouts
import app.databinding3.ResourceIds
import app.main.core.databinding.AudioBinding
import app.gallery.model2.ValueRecord
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AudioAdapter : BaseBindingAdapter<ValueRecord, BaseDataBindingHolder<AudioBinding>>(
    Layouts.audio_adapter_item,
) {

    init {
        addChildClickViewIds(ResourceIds.audio_do)
    }

    override fun convert(holder: BaseDataBindingHolder<AudioBinding>, item: ValueRecord) {
        with(holder.dataBinding) {
            this ?: return
            // The record's count field is used as the drawable resource id for the icon.
            icon.setImageResource(item.count)
            title.text = item.title.toString()
            subtitle.text = item.subtitle.toString()
        }
    }

}
