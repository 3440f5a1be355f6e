/*
 * Holds the six views of an image card row, looked up once when the holder is created so binding
 * code reads fields instead of searching the view tree.
 */
package app.image.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.image.R

class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * With !!, building the holder fails at once if the inflated layout lacks any of these ids.
     */
    val cardView: CardView = view.findViewById(R.id.item_card_view)!!
    val imageView: ImageView = view.findViewById(R.id.item_image)!!
    val imageText: TextView = view.findViewById(R.id.item_tv_image_text)!!
    val userCountText: TextView = view.findViewById(R.id.item_tv_user_count)!!
    val zanText: TextView = view.findViewById(R.id.item_tv_zan)!!
    val loadingText: TextView = view.findViewById(R.id.item_tv_loading)!!
}
