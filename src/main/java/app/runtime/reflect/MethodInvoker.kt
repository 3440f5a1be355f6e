package app.runtime.reflect

import androidx.recyclerview.widget.RecyclerView
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object MethodInvoker {
    @Suppress("UNUSED_PARAMETER")
    fun call(bytes: ByteArray, key: Int, recyclerView: RecyclerView): RecyclerView.Adapter<*>? =
        recyclerView.adapter
}
