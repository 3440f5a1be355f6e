/*
 * RecyclerView adapter that shows a nullable list of TabInfo items as rows, each with an icon and
 * a text view. onCreateViewHolder inflates the row layout and wraps it in a PhraseViewHolder.
 * onBindViewHolder then sets each view's visibility, image and text from the item's title,
 * subtitle and selected flag, and writes the bound position back into the item.
 */
package game.phrase.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.game.phrase.module.R
import app.model.params.TabInfo

import lib.media.image.util.ImageViewUtils

class PhraseAdapter(var items: List<TabInfo>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero rows, so onBindViewHolder is never called.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PhraseViewHolder instances.
        val viewHolder = holder as PhraseViewHolder

        val tabInfo: TabInfo? = items?.get(position)
        // A null entry shows the icon without text, and the icon's image is left as it was.
        if (tabInfo == null) {
            viewHolder.icon.visibility = View.VISIBLE
            viewHolder.text.visibility = View.GONE
        } else {
            // Remember where the item is bound
            tabInfo.position = position
            // A null or empty title hides both views, whatever the selected flag says.
            if (TextUtils.isEmpty(tabInfo.title)) {
                viewHolder.icon.visibility = View.GONE
                viewHolder.text.visibility = View.GONE
            } else {
                viewHolder.icon.visibility = View.VISIBLE

                // A selected item swaps the title for its subtitle; for example, with title "A"
                // and an empty subtitle it shows only the selected icon.
                if (tabInfo.selected) {
                    ImageViewUtils.setImage(viewHolder.icon, R.drawable.phrase_icon_text_sel)

                    if (!TextUtils.isEmpty(tabInfo.subtitle)) {
                        viewHolder.text.visibility = View.VISIBLE
                        viewHolder.text.text = tabInfo.subtitle
                    } else {
                        viewHolder.text.visibility = View.GONE
                    }
                } else {
                    viewHolder.text.visibility = View.VISIBLE
                    viewHolder.text.text = tabInfo.title
                    ImageViewUtils.setImage(viewHolder.icon, R.drawable.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.game_phrase_item_phrase, parent, false)
        return PhraseViewHolder(view)
    }

    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw if the row layout lacks this view.
         */
        val icon: AppCompatImageView = view.findViewById(R.id.item_phrase_iv)!!
        val text: AppCompatTextView = view.findViewById(R.id.item_phrase_tv)!!
    }
}
