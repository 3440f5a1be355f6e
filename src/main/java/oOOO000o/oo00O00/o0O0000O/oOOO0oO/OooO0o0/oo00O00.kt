package oOOO000o.oo00O00.o0O0000O.oOOO0oO.OooO0o0

import com.drakeet.multitype.MultiTypeAdapter

/** MultiType's list adapter under the renamed library name the callers use, whose list is replaced whole. */
open class oo00O00 : MultiTypeAdapter() {

    /** Readies each item of a new list before it is shown. */
    var itemPreparer: ((Any) -> Unit)? = null

    fun submitList(list: List<Any>) {
        itemPreparer?.let { list.forEach(it) }
        items = list
        notifyDataSetChanged()
    }
}
