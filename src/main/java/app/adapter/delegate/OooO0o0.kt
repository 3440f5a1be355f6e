package app.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * [AdapterDelegate] under the renamed member names that the image rows (WallpaperShowAdapter, ImageLoadingAdapter)
 * override: [oo00O00o] makes a row, [O000O000] fills it.
 */
abstract class OooO0o0 : AdapterDelegate() {
    abstract fun oo00O00o(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun O000O000(holder: RecyclerView.ViewHolder, item: Any)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = oo00O00o(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = O000O000(holder, item)
}
