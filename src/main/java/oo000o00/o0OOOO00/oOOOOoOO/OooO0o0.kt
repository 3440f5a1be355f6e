package oo000o00.o0OOOO00.oOOOOoOO

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A list row type of a MultiTypeAdapter (MultiType's ItemViewBinder) whose rows are filled by [O000O000]. */
abstract class OooO0o0<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    abstract fun O000O000(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) = O000O000(holder, item)
}
