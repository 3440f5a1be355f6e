/*
 * Glide loads the path center-cropped into the fragment's background view, showing its current
 * drawable meanwhile and a fixed image on failure.
 */
package app.background.edit

import app.R
import com.bumptech.glide.Glide

suspend fun ImagePathListener.loadImage(imagePath: String) : Unit {
    val request = Glide.with(fragment).load(imagePath).centerCrop()
    val imageView = fragment.binding.backgroundImage
    request.placeholder(imageView.drawable)
        .error(R.drawable.change_bg_img_fail_mid)
        .into(fragment.binding.backgroundImage)
}
