/*
 * Binds Roster rows as header items in a RecyclerView. Each row shows an arrow that reflects
 * whether the roster is active and a title chosen by its version, and gets a click listener built
 * by ItemCheckListener. The holder is inner, so it has access to this delegate.
 */
package app.cleanup.adapter2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.cleanup.R
import app.cleaner.cleanup.databinding.CleanupHeaderBinding
import app.ui.mvvm.BindingAdapter
import app.model3.Roster
import app.util.strings.codec.impl.StringDecoder
import shared.text.codec.impl.TextDecoder

class CleanupMediaCategoryDelegate(var clickListener: (Boolean, Roster, Int) -> Unit) :
  BindingAdapter<Roster>() {
  override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    // The item view is inflated without attaching it to the parent, because RecyclerView attaches
    // item views itself.
    return MediaCategoryHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cleanup_item_media_catogry, parent, false).root)
  }

  inner class MediaCategoryHolder(itemView: View) :
    BindingViewHolder(itemView) {
    override fun bindItem(item: Roster) {
      // Throws ClassCastException if the holder's binding is any other type.
      val cleanupHeaderBinding = this.binding as CleanupHeaderBinding
      if (item.active) cleanupHeaderBinding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
      else cleanupHeaderBinding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
      // A fresh listener is created on each bind, so a recycled row refers to its current item.
      cleanupHeaderBinding.headerLayout.setOnClickListener(ItemCheckListener(this, item))
      // Versions outside 1 to 4 leave titleText unchanged, so a recycled row keeps its previous
      // title.
      when (item.version) {
        1 -> cleanupHeaderBinding.titleText.text =
          TextDecoder.decode(byteArrayOf(), 124)
        2 -> cleanupHeaderBinding.titleText.text = StringDecoder.decode(
          byteArrayOf(),
          234
        )

        3 -> cleanupHeaderBinding.titleText.text =
          StringDecoder.decode(byteArrayOf(), 21)
        4 -> cleanupHeaderBinding.titleText.text =
          TextDecoder.decode(byteArrayOf(), 104)
      }
    }

  }
}
