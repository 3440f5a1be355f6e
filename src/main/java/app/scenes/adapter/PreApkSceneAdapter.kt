/*
 * Renders one FileEntry as a list row through the AdapterDelegate hooks: onCreateViewHolder
 * inflates the row and caches its views in an ApkHolder, then onBindViewHolder casts holder and
 * data back and shows the entry's icon and file path.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.database.dao.FileEntry
import app.shell.init.R
import app.base.adapter.AdapterDelegate

class PreApkSceneAdapter : AdapterDelegate() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = layoutInflater.inflate(R.layout.nf_item_scenes_pre_apk, parent, false)
        return ApkHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw ClassCastException if this delegate receives another holder or data
        // type.
        holder as ApkHolder
        data as FileEntry

        holder.iconView.setImageDrawable(data.icon)
        holder.sizeView.text = data.filePath
    }

    inner class ApkHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks these ids fail when the holder is created rather than
         * later during binding.
         */
        val iconView: ImageView = view.findViewById(R.id.apk_icon_iv)!!
        val sizeView: TextView = view.findViewById(R.id.apk_size_tv)!!
    }
}
