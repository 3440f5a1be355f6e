/*
 * Looks up the views of a landing page's one-key clean block by id as the binding is constructed:
 * the content group, its Lottie animation, three text views and the action button.
 */
package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_landing_content_one_key_clean, the one-key clean content of a landing page. */
class LandingContentBinding(root: View) : StaticBinding(root) {
    val contentLayout: ViewGroup = find(R.id.content_layout)
    val animationView: LottieAnimationView = find(R.id.animation_view)
    val titleView: TextView = find(R.id.title_view)
    val subtitleView: TextView = find(R.id.subtitle_view)
    val descriptionView: TextView = find(R.id.description_view)
    val actionButton: Button = find(R.id.action_button)
}
