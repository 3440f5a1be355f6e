/*
 * Supplies the icon, name and description views of one menu row from a data-bound layout. Fetching
 * these views leaves the layout unchanged. onCreateView must run before any getter, because each
 * getter reads the lateinit binding.
 */
package app.cleanup.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cleanup.header.HeaderStyleResourceIds
import app.cleanup.header.adapter.ItemAdapter
import app.cleanup.header.databinding.CleanupMenuItemBinding
import androidx.databinding.DataBindingUtil

class MenuItemView : ItemAdapter() {

    lateinit var binding: CleanupMenuItemBinding

    override fun getIconView(): ImageView {
        return binding.menuIcon
    }

    override fun getNameView(): TextView {
        return binding.menuNameTv
    }

    override fun getDescriptionView(): TextView {
        return binding.menuDescTv
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        // Because attachToRoot is false, the returned root is not added to viewGroup here. The
        // cast fails if the layout's binding class differs.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            HeaderStyleResourceIds.cleanup_menu_item_plus,
            viewGroup,
            false
        ) as CleanupMenuItemBinding
        return binding.root
    }
}
