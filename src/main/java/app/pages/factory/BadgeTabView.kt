/*
 * A tab view that keeps its image, label and badge state in fields and draws them once attached.
 * Each setter stores its value first and changes the views only after the binding exists.
 * onAttachedToWindow inflates the layout, applies PageStyle and then replays the stored state, so
 * values set before attachment still appear. The number badge and the red dot are never shown
 * together.
 */
package app.pages.factory

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.TabBinding
import app.pages.model.PageStyle

class BadgeTabView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr), Badgeable {

    var mResId : Int = 0
    var mName : CharSequence = ""
    var mBadgeShow : Boolean = false
    var mBadgeNumber : Int = 0
    private lateinit var binding : TabBinding

    @Override
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clears earlier children so that attaching again does not stack a second inflated layout.
        removeAllViews()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)
        val pageStyle = PageStyle
        // A negative textSize leaves the layout's own text size in place.
        if (pageStyle.textSize >= 0f) {
            binding._idTabViewName.textSize = pageStyle.textSize
        }

        // A zero resource id means the layout's text colors are kept.
        if (pageStyle.bottomTextId != 0) {
            val colorStateList1 = ContextCompat.getColorStateList(context, pageStyle.bottomTextId)
            binding._idTabViewName.setTextColor(colorStateList1)
        }
        binding._idTabViewName.typeface = Typeface.DEFAULT
        binding._idTabViewImage.setImageResource(mResId)
        binding._idTabViewName.text = mName
        binding.root.isSelected = isSelected
        // The number is replayed before the dot, so when both are set the dot wins: with number 3
        // and mBadgeShow true, the dot is visible and the number is hidden.
        setBadge(mBadgeNumber)
        if (mBadgeShow) setBadge(mBadgeShow)
    }

    @Override
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind();
    }


    override fun setBadge(badgeNumber: Int) {
        this.mBadgeNumber = badgeNumber
        if (!::binding.isInitialized) {
            return
        }
        binding._idTabViewDot.visibility = GONE
        // Zero or negative numbers hide the count text; the dot is hidden either way.
        if (badgeNumber > 0) {
            binding._idTabViewText.visibility = VISIBLE
            val text = badgeNumber.toString()
            binding._idTabViewText.text = text
        } else {
            binding._idTabViewText.visibility = GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) {
            return
        }
        binding._idTabViewImage.setImageResource(resId)
    }

    fun setText(name: CharSequence) {
        this.mName = name
        if (!::binding.isInitialized) {
            return
        }
        binding._idTabViewName.text = name
    }

    override fun setBadge(badgeShow: Boolean) {
        this.mBadgeShow = badgeShow
        if (!::binding.isInitialized) {
            return
        }
        // Both true and false hide the number text, so calling setBadge(false) leaves no badge
        // visible.
        binding._idTabViewText.visibility = GONE
        if (badgeShow) {
            binding._idTabViewDot.visibility = VISIBLE
        } else {
            binding._idTabViewDot.visibility = GONE
        }
    }
}
