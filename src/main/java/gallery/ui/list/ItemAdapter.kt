/*
 * Binds one picture per pager page: each page loads its MediaItem's icon through Glide, or its
 * path when the icon is null, and a tap hands the page to the PageStateListener, which also
 * supplies the current position.
 */
package gallery.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.MediaItem
import app.swipe.card.PageStateListener
import app.databinding3.ResourceIds
import com.bumptech.glide.Glide
import viewer.pager.screen.R

/** The picture viewer's pages: one picture each ([items]); [position] is the page shown. */
class ItemAdapter(private val pageState: PageStateListener) : RecyclerView.Adapter<ItemAdapter.PageHolder>() {

    val items: MutableList<MediaItem> = ArrayList()

    val position: Int get() = pageState.currentPosition

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(list: List<MediaItem>) = setData(list)

    fun setData(list: List<MediaItem>) {
        /**
         * Passing items itself would clear the source before copying it and leave no pages; the
         * identity check skips that case.
         */
        if (list === items) return
        items.clear()
        items.addAll(list)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.magnifier_pages_item, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        val photo = holder.itemView.requireViewById<ImageView>(ResourceIds.photo)
        Glide.with(photo).load(item.icon ?: item.path).into(photo)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so it gives the page's current place even
            // after later list changes.
            pageState.click(holder.itemView.parent as RecyclerView, it, holder.bindingAdapterPosition)
        }
    }

    companion object {
        @JvmStatic
        fun getListAdapter(adapter: ItemAdapter): ItemAdapter = adapter
    }
}
