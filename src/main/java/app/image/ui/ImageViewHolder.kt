/*
 * RecyclerView holder that caches its big and model image views; the !! throws at construction if
 * either id is missing.
 */
package app.image.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.R

class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val bigImage: ImageView = view.findViewById(R.id.item_image_big)!!
    val modelImage: ImageView = view.findViewById(R.id.item_image_model)!!
}
