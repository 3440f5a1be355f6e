/*
 * Looks up the junk scene page's views once, when constructed, through StaticBinding's find. The
 * header, toolbar and empty-state parts each get a small holder that searches only below its own
 * root view.
 */
package app.core.main.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.scenes.databinding.StaticBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_junk, the junk clean scene page. */
class JunkSceneBinding(root: View) : StaticBinding(root) {
    /**
     * Each holder receives the view found by id and looks up its children beneath it.
     */
    val header = Header(find(R.id.header))
    val toolbarLayout = ToolbarLayout(find(R.id.toolbar_layout))
    val sizeContainer: View = find(R.id.size_container)
    val sizeValueText: TextView = find(R.id.size_value_text)
    val sizeUnitText: TextView = find(R.id.size_unit_text)
    val animationView: LottieAnimationView = find(R.id.animation_view)
    val emptyState = EmptyState(find(R.id.empty_state))

    /**
     * Header, ToolbarLayout and EmptyState use findViewById with !!, so construction fails at once
     * with a NullPointerException if an id is missing under that root.
     */
    class Header(root: View) {
        val tipText: TextView = root.findViewById(R.id.tip_text)!!
    }

    class ToolbarLayout(root: View) {
        val statusBar: View = root.findViewById(R.id.status_bar)!!
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
    }

    /** The ad-loaded state: its status text and its indicator. */
    class EmptyState(root: View) {
        /**
         * These field names are used as written by callers; renaming them breaks those call sites.
         */
        val ooOo00O0: TextView = root.findViewById(R.id.status_text)!!
        val oOOO000o_3: View = root.findViewById(R.id.indicator_view)!!
    }
}
