/*
 * Holds one category page's grid, found once at construction; inflate builds the instance through
 * DataBindingUtil, so the registered mapper decides which binding comes back for
 * change_bg_fragment_tab.
 */
package app.feature.core.tabs.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.scenes.databinding.StaticBinding

/** Binding of change_bg_fragment_tab, as ChangeBgDataBinderMapper makes it: the grid of one category's backgrounds. */
class ChangeBgFragmentTabBinding(component: DataBindingComponent?, root: View) : StaticBinding(root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)

    companion object {
        // Exposed as a static method so Java code can inflate without naming Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChangeBgFragmentTabBinding =
            DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_tab, parent, attachToParent)
    }
}
