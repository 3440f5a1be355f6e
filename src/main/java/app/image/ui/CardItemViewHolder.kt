/*
 * Holds the views of one card list item, each looked up once by id when the holder is created.
 */
package app.image.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.wallpaper.app.image.R

class CardItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The `!!` on every lookup makes construction throw if the inflated layout lacks any of these
     * ids.
     */
    val cardView: CardView = view.findViewById(R.id.item_card_view)!!
    val imageView: ImageView = view.findViewById(R.id.item_image)!!

    init {
        // item_model 只查找并校验类型，不保留引用
        val modelImage: ImageView = view.findViewById(R.id.item_model)!!
    }

    val imageText: TextView = view.findViewById(R.id.item_tv_image_text)!!
    val userCountText: TextView = view.findViewById(R.id.item_tv_user_count)!!
    val zanText: TextView = view.findViewById(R.id.item_tv_zan)!!
    val loadingText: TextView = view.findViewById(R.id.item_tv_loading)!!
}
