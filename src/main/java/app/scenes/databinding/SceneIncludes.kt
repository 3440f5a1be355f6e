/*
 * Three included layouts of the scene pages, each held as a StaticBinding that looks its views up
 * under its own root when it is built; several properties are only other names for one view.
 */
package app.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gyandroidek.bcctsccl.R

/** The scene pages' toolbar (scenes_include_toolbar). */
class SceneToolbarBinding(root: View) : StaticBinding(root) {
    val toolbarContainer: View = root
    val toolbarRoot: View = root
    /**
     * Every find here fails at construction if the included layout lacks the id; backButton and
     * barView are this same view.
     */
    val backView: View = find(R.id.back_view)
    val backButton: View = backView
    val barView: View = backView
    val toolbar: Toolbar = find(R.id.toolbar)
}

/** The scene pages' description block (scenes_include_content). */
class SceneContentBinding(root: View) : StaticBinding(root) {
    val descriptionText: TextView = find(R.id.description_text)
    val descriptionView: TextView = descriptionText
    val titleText: TextView = descriptionText
    val statusText: TextView = find(R.id.status_text)
    val indicatorView: View = find(R.id.indicator_view)
    val statusView: View = indicatorView
}

/** The scene pages' ad-loading status line (scenes_include_status). */
class SceneStatusBinding(root: View) : StaticBinding(root) {
    val statusText: TextView = find(R.id.status_text)
    val statusView: View = find(R.id.status_view)
}
