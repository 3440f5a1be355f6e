/*
 * Looks up the viewer screen's views by id once, when the binding is built, and returns the
 * inflated view as its root.
 */
package app.main.home.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import viewer.pager.screen.R

/** The picture viewer's screen (magnifier_pages): its pages, the empty note and its buttons. */
class PagesBinding(private val rootView: View) : ViewBinding {
    /**
     * requireViewById throws IllegalArgumentException if an id is missing, so a layout that lacks
     * any of these views fails at construction.
     */
    val recyclerView: RecyclerView = rootView.requireViewById(R.id.recyclerView)
    val pageContainer: RecyclerView get() = recyclerView
    val emptyView: TextView = rootView.requireViewById(R.id.emptyView)
    val closeButton: View = rootView.requireViewById(R.id.closeButton)
    val previousButton: View = rootView.requireViewById(R.id.previousButton)
    val nextButton: View = rootView.requireViewById(R.id.nextButton)
    val deleteButton: View = rootView.requireViewById(R.id.deleteButton)
    val saveButton: View = rootView.requireViewById(R.id.saveButton)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflating with no parent leaves the layout parameters of the layout's root unapplied, so
         * the caller must attach the root itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PagesBinding =
            PagesBinding(inflater.inflate(R.layout.magnifier_pages, null, false))
    }
}
