/*
 * Looks up five views of the inflated audio_fragment layout once, at construction, and exposes
 * them as fields. The constructor is private, so inflate is the only way to build one.
 */
package app.feature.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R
import ui.titlebar.TitleBar

/** Binding of audio_fragment, the volume page. */
class AudioFragmentBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each lookup ends in !!, so a layout missing any of these ids fails at construction with a
     * NullPointerException.
     */
    val titleBar: TitleBar = rootView.findViewById<TitleBar>(R.id.title_bar)!!
    val lottieView: LottieAnimationView = rootView.findViewById<LottieAnimationView>(R.id.lottie_view)!!
    val percentText: TextView = rootView.findViewById<TextView>(R.id.percent_text)!!
    val recyclerView: RecyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)!!
    val actionView: View = rootView.findViewById<View>(R.id.action_view)!!

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates against parent to get its layout params but never attaches through it. The view
         * is added only when attachToParent is true and parent is non-null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AudioFragmentBinding =
            AudioFragmentBinding(inflater.inflate(R.layout.audio_fragment, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
