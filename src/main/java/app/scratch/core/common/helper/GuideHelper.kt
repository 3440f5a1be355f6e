package app.scratch.core.common.helper

import android.view.View
import android.view.ViewGroup
import app.ui.common.KeyValueStore

/**
 * The game's guide: shows [layer] over the page, pointing at [target] below [anchor], until it is tapped; then runs
 * [onFinished]. Guide [step] shows once: a finished step is kept as the guide count, and a step not above it is
 * not shown again.
 */
object GuideHelper {
    fun show(layer: ViewGroup, target: View, anchor: View, step: Int, onFinished: () -> Unit) {
        val store = KeyValueStore.getInstance()
        if (store.readInt() >= step) return
        layer.visibility = View.VISIBLE
        layer.setOnClickListener {
            store.saveGuideCount(step)
            onFinished()
        }
        target.bringToFront()
        anchor.bringToFront()
    }
}
