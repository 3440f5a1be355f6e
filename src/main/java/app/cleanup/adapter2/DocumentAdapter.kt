/*
 * Shows a list of MediaInfo documents, one data-bound row per item. Each bind takes the title from
 * albumArtist, sets the check box background by whether SelectionStore's selection holds the item,
 * picks a type icon from album's file name, and writes a size line. Taps on removeView go to
 * RemoveClickListener, which toggles the item in SelectionStore and asks the adapter to rebind the
 * row, so this bind redraws the check box.
 */
package app.cleanup.adapter2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cache.util.StorageHelper
import app.callback.MediaInfo
import app.cleanup.viewholder.CleanupDrawables
import app.cleanup.viewholder.LayoutRes
import app.cleanup.viewholder.items.ItemViews
import app.selection.SelectionStore
import app.ui.mvvm.BindingAdapter
import app.util.SizeFormatter

/**
 * 文档子列表适配器
 */
class DocumentAdapter(
    @JvmField var clickCallback: (String) -> Unit
) : BindingAdapter<MediaInfo>() {


    /**
     * The row is inflated without attaching it to parent, because RecyclerView attaches it itself;
     * the holder keeps only the root view.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return DocumentViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(inflater, LayoutRes.cleanup_item_child_document, parent, false).root
        )
    }

    /**
     * 文档视图持有者
     */
    inner class DocumentViewHolder(itemView: View) : BindingViewHolder(itemView) {

        override fun bindItem(data: MediaInfo) {
            var binding = binding as ItemViews

            // 设置文档标题
            binding.titleView.text = data.albumArtist


            if(SelectionStore.getInstance().selection.contains(data)) {
                binding.checkView.setBackgroundResource(CleanupDrawables.cleanup_box_round_sel)
            }else{
                binding.checkView.setBackgroundResource(CleanupDrawables.cleanup_box_round_nor)
            }

            // New listeners are built on each bind, so they hold this bind's item and not one from
            // an earlier use of the recycled holder.
            binding.removeView.setOnClickListener(RemoveClickListener(this,data))

            // 添加点击事件
            itemView.setOnClickListener(CategoryClickListener(this,data))


            // When album is null, this bind does not set the icon background.
            val name = data.album
            if (name != null) {
                // 根据文件扩展名设置对应的图标背景
                val storageHelper = StorageHelper
                // The branches are tested top to bottom and the first match wins, so a name that
                // passes several suffix checks gets the earliest icon, and a name that passes none
                // gets the generic icon.
                when {
                    storageHelper.hasOneOfNineSuffixes(name) -> {
                        binding.iconView.setBackgroundResource(CleanupDrawables.cleanup_icon_doc)
                    }
                    storageHelper.hasOneOfFourSuffixes(name) -> {
                        // 嗅探ppt
                        binding.iconView.setBackgroundResource(CleanupDrawables.cleanup_icon_ppt)
                    }
                    storageHelper.hasOneOfFourOtherSuffixes(name) -> {
                        // 嗅探xsl
                        binding.iconView.setBackgroundResource(CleanupDrawables.cleanup_icon_xsl)
                    }
                    storageHelper.hasSingleSuffix(name) -> {

                        binding.iconView.setBackgroundResource(CleanupDrawables.cleanup_icon_pdf)
                    }
                    storageHelper.hasOtherSingleSuffix(name) -> {
                        binding.iconView.setBackgroundResource(CleanupDrawables.cleanup_icon_txt)
                    }
                    else -> {
                        binding.iconView.setBackgroundResource(CleanupDrawables.cleanup_icon_other)
                    }
                }
            }

            // 设置大小信息
            val sizeFormatter = SizeFormatter.instance
            // The primary and secondary size texts both come from the same byte count and are
            // joined with no separator.
            binding.infoView.text = StringBuilder()
                .append(sizeFormatter.formatPrimary(data.sizeBytes))
                .append(sizeFormatter.formatSecondary(data.sizeBytes))
                .toString()
        }
    }
}
