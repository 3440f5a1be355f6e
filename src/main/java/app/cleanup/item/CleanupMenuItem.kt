/*
 * Supplies a menu item's views from one inflated binding and resizes parts of its constraint
 * layout when the base class asks for the icon and name views. createView must run first to set
 * binding. getIconView and getNameView each clone menuLayout's current constraints, change one
 * view and apply the set back, so repeated calls give the same result. There is no footer, and the
 * font sizes are fixed.
 */
package app.cleanup.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.basekit.core.app.di.holder.BaseAppHolder
import com.example.cleanup.R
import com.example.cleanup.base.BaseMenuItem
import com.example.cleanup.databinding.CleanupMenuItemStyle06Binding

open class CleanupMenuItem : BaseMenuItem() {

    lateinit var binding: CleanupMenuItemStyle06Binding

    /**
     * Returns a color resource id.
     */
    override val navigationName: Int
        get() {
            return R.color.color_999999
        }

    override fun getIconView(): ImageView {
        val iconSize = 40.0f
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.menuLayout)
        val menuIv = R.id.menu_iv
        // Icon size is given in dp and converted to pixels
        val resources = BaseAppHolder.baseAppComponent.context.resources
        // Width and height are both density × 40 + 0.5, truncated by toInt, which rounds to the
        // nearest pixel. At density 2.0 that gives 80.5, so 80 px.
        constraintSet.constrainWidth(
            menuIv,
            (oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0O00(byteArrayOf(), 132, resources).density
                    * iconSize + 0.5f).toInt()
        )
        val heightResources = BaseAppHolder.baseAppComponent.context.resources
        constraintSet.constrainHeight(
            menuIv,
            (iconSize * oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0O00(byteArrayOf(), 132,
                heightResources).density + 0.5f).toInt()
        )
        // Without applyTo, the cloned set's changes would never reach menuLayout.
        constraintSet.applyTo(binding.menuLayout)
        return binding.menuIv
    }

    override fun getFooterView(): View? {
        return null
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = CleanupMenuItemStyle06Binding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getNameView(): TextView {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.menuLayout)
        val menuNameTv = R.id.menu_name_tv
        val resources = BaseAppHolder.baseAppComponent.context.resources
        // Top margin of 4dp
        constraintSet.setMargin(
            menuNameTv, 3,
            (oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0O00(byteArrayOf(), 132, resources).density * 4.0f
                    + 0.5f).toInt()
        )
        constraintSet.applyTo(binding.menuLayout)

        return binding.menuNameTv
    }
    override val titleFontSize: Float
        get() = 14f
    override val descFontSize: Float
        get() = 10f
}
