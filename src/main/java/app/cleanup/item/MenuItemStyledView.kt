/*
 * Supplies the views of one menu row for an ItemAdapter from a data-bound layout, and adjusts
 * spacing inside that layout as those views are fetched. onCreateView must run first, because
 * every getter reads the binding it sets. Fetching the name or description view rewrites that
 * view's top margin in the content ConstraintLayout, so each call changes the layout.
 */
package app.cleanup.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cleanup.header.CacheFileResolver
import app.cleanup.header.HeaderStyleResourceIds
import app.cleanup.header.adapter.ItemAdapter
import app.cleanup.header.databinding.CleanupMenuItemStyleBinding
import app.common.base.framework.application.holder.AppComponentHolder
import app.runtime.reflect.call.ResourceInvoker
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil

class MenuItemStyledView : ItemAdapter() {

    lateinit var binding: CleanupMenuItemStyleBinding

    override fun getIconView(): ImageView {
        return binding.menuIcon
    }

    override fun getNameView(): TextView {
        // Cloning copies the current constraints of contentLayout, so applying the set changes
        // only this one margin. For example, a density of 2.0 gives 15 × 2.0 + 0.5 = 30.5, which
        // truncates to 30 px.
        val sizer = ConstraintSet()
        sizer.clone(binding.contentLayout)
        // Top margin (anchor 3) of 15dp, converted to pixels
        sizer.setMargin(
            CacheFileResolver.menu_name_tv,
            3,
            (ResourceInvoker.displayMetrics(
                byteArrayOf(),
                132,
                AppComponentHolder.baseAppComponent.context().resources
            ).density * 15.0f + 0.5f).toInt()
        )
        sizer.applyTo(binding.contentLayout)
        return binding.menuNameTv
    }

    override fun getDescriptionView(): TextView {

        // The steps match the name view, but with 0dp the value is 0.5 for any density. That
        // truncates to 0, which clears the top margin.
        val sizer = ConstraintSet()
        sizer.clone(binding.contentLayout)
        // Top margin (anchor 3) of 0dp, converted to pixels
        sizer.setMargin(
            CacheFileResolver.menu_desc_tv,
            3,
            (ResourceInvoker.displayMetrics(
                byteArrayOf(),
                132,
                AppComponentHolder.baseAppComponent.context().resources
            ).density * 0.0f + 0.5f).toInt()
        )
        sizer.applyTo(binding.contentLayout)
        return binding.menuDescTv
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            HeaderStyleResourceIds.cleanup_menu_item_style_14,
            viewGroup,
            false
        ) as CleanupMenuItemStyleBinding

        return binding.root
    }

    /**
     * This row style has no footer.
     */
    override fun getFooterView(): View? {
        return null
    }
}
