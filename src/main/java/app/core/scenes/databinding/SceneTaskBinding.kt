/*
 * Finds the task scene's title, description and RecyclerView under the given root once, when
 * constructed. It does not inflate the layout.
 */
package app.core.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_task. */
class SceneTaskBinding(root: View) : StaticBinding(root) {
    val title: TextView = find(R.id.title)
    val description: TextView = find(R.id.description)
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}
