/*
 * Keeps the junk detail page's list and its clean button, both found by id when the binding is
 * constructed from the page's root view.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of cleanup_fragment_junk_detail, the junk detail page. */
class JunkDetailBinding(root: View) : StaticBinding(root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)
    val cleanButton: TextView = find(R.id.clean_button)
}
