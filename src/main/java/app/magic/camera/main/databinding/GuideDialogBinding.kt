/*
 * Looks up the guide dialog's five views once, when the binding is built over the inflated
 * guide_dialog root. inflate builds that root from the layout and attaches it to parent only when
 * attachToParent is true.
 */
package app.magic.camera.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.magic.camera.main.R
import app.scenes.databinding.StaticBinding

/** Binding of guide_dialog: the guide's picture, title, text, close button and start button. */
class GuideDialogBinding(root: View) : StaticBinding(root) {
    val ivTop: ImageView = find(R.id.iv_top)
    val cvGuide: TextView = find(R.id.cv_guide)
    val tvGuide: TextView = find(R.id.tv_guide)
    val ivClose: ImageView = find(R.id.iv_close)
    val cvStart: TextView = find(R.id.cv_start)

    companion object {
        // Lets Java code call GuideDialogBinding.inflate without going through Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            GuideDialogBinding(inflater.inflate(R.layout.guide_dialog, parent, attachToParent))
    }
}
