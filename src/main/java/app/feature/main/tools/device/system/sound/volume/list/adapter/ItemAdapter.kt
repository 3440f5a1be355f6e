package app.feature.main.tools.device.system.sound.volume.list.adapter

import app.gallery.model2.ValueRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyandroidek.bcctsccl.R

/** The volume presets of the audio page: each shows its title and subtitle. */
class ItemAdapter : BaseQuickAdapter<ValueRecord, BaseViewHolder>(R.layout.audio_item_volume) {

    fun setItems(items: List<ValueRecord>) = setList(items)

    override fun convert(holder: BaseViewHolder, item: ValueRecord) {
        holder.setText(R.id.title_text, item.title)
        holder.setText(R.id.subtitle_text, item.subtitle)
    }
}
