/*
 * Plain view holder for rows whose view is built in code.
 */
package app.image.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object
}
