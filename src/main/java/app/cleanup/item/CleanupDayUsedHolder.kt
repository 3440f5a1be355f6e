/*
 * Shows a list row telling how many days the app has been used, with the day number colored.
 * createItemView must run first, because it sets the lateinit binding that bindItem writes to. The
 * bound Int is a zero-based day index.
 */
package app.cleanup.item

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.cleanup.R
import com.example.cleanup.base.BaseItemHolder
import com.example.cleanup.databinding.CleanupDayUsedBinding
import com.example.lib.app.AppContextHolder
import com.example.lib.text.SpanUtils

class CleanupDayUsedHolder(context: Context) : BaseItemHolder<Int>(context) {
    lateinit var binding: CleanupDayUsedBinding
    override fun bindItem(context: Context, item: Int) {
        binding.apply {
            dayUsedTv.run {
                // Days are counted from one
                val day = (item + 1).toString()
                // The same day string fills the format and is also the text passed for
                // highlighting, so item 4 shows and colors "5".
                text = SpanUtils.highlight(
                    String.format(
                        AppContextHolder.getContext().getString(R.string.scenes_x_day_partner_with_you),
                        AppContextHolder.getContext().getText(R.string.app_name),
                        day
                    ),
                    arrayOf(day),
                    Color.parseColor(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 53))
                )
            }
        }
    }

    override fun createItemView(context: Context): View? {
        // Inflated without a parent, so no container layout params are applied here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cleanup_day_used, null, false)
        val root = binding.root
        initItemView(root)
        return itemView
    }
}
