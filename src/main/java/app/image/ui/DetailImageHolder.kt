/*
 * Caches the container layout and detail image of one detail row; construction throws if either id
 * is missing from the view.
 */
package app.image.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.wallpaper.app.image.R

class DetailImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    val containerLayout: RelativeLayout = view.findViewById(R.id.rl_container)!!
    val detailImage: ImageView = view.findViewById(R.id.wallpaper_item_detail_img)!!
}
