/*
 * Shows image folders in a RecyclerView: each row has a cover from the folder's first image, a
 * name label with the image count, a path line and a selection marker. selectedPosition is shared
 * state. onBindViewHolder shows the marker only on the row whose position matches it. The
 * FolderClickListener attached to each row changes it, redraws the list and then passes the folder
 * to listener.
 */
package app.folder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.tabs.LayoutIds
import app.tabs.ViewIds
import app.gallery.model.FolderItem

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FolderAdapter(
    var context: Context,
    var folders: List<FolderItem>
) :
    RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {
    /**
     * Starts at 0, so the first row is marked as selected before any click.
     */
    var selectedPosition = 0
    var listener: OnFolderClickListener? = null
    var inflater: LayoutInflater = LayoutInflater.from(context)
    interface OnFolderClickListener {
        fun onItemClick(folder: FolderItem?)
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = folders[position]
        val images = folder.images
        // Set on every bind, empty folders included, so a recycled row never keeps another row's
        // marker.
        holder.selectView.visibility =
            if (selectedPosition == position) View.VISIBLE else View.GONE
        if (images.isNotEmpty()) {
            holder.nameView.text =
                folder.name + oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 74) + images.size + ")"
            holder.pathView.text = if (position == 0) {
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 70)
            } else {
                val folderName: String = folder.name
                // 取图片路径中文件夹名之前的部分，再拼上文件夹名
                val path = images[0].imagePath?.split(folderName)?.get(0) ?: ""
                path + folderName
            }
            Glide.with(context)
                .load(images[0].imagePath)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.coverView)
        } else {
            // Clears the cover so a recycled row does not show an earlier folder's image.
            holder.coverView.setImageBitmap(null)
        }
        holder.itemView.setOnClickListener(FolderClickListener(this, holder, folder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view: View = inflater.inflate(LayoutIds.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    inner class FolderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var coverView: ImageView = itemView.findViewById(ViewIds.iv_image)!!
        var selectView: ImageView = itemView.findViewById(ViewIds.iv_select)!!
        var nameView: TextView = itemView.findViewById(ViewIds.tv_folder_name)!!
        var pathView: TextView = itemView.findViewById(ViewIds.tv_folder_path)!!
    }
}
