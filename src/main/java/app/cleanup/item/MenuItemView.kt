package app.cleanup.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cleanup.header.HeaderStyleResourceIds
import app.cleanup.header.adapter.ItemAdapter
import app.cleanup.header.databinding.CleanupMenuItemBinding
import oOOO000o.oooo0O0.O000OO0_2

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
        binding = O000OO0_2.oooOOooO(
            layoutInflater,
            HeaderStyleResourceIds.cleanup_menu_item_plus,
            viewGroup,
            false,
            null
        ) as CleanupMenuItemBinding
        return binding.oOOO000o_3
    }
}
