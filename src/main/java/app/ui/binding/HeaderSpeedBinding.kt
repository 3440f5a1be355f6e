package app.ui.binding

import android.view.View
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_landing_header_speed, the speed-up header of a scene's landing page. */
class HeaderSpeedBinding(root: View) : StaticBinding(root) {
    val container: View = find(R.id.container)
    val animationView: LottieAnimationView = find(R.id.animation_view)
    val caption: TextView = find(R.id.caption)
    val subtitleView: TextView = find(R.id.subtitle_view)
}
