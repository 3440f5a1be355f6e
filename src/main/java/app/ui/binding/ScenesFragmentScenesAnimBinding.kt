package app.ui.binding

import android.view.View
import android.widget.TextView
import app.scenes.databinding.SceneContentBinding
import app.scenes.databinding.SceneToolbarBinding
import app.scenes.databinding.StaticBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_scenes_anim, the scene page of scenes without a page of their own. */
class ScenesFragmentScenesAnimBinding(root: View) : StaticBinding(root) {
    val titleBar = SceneToolbarBinding(find(R.id.title_bar))
    val animationView: LottieAnimationView = find(R.id.animation_view)
    val header = SceneContentBinding(find(R.id.header))
    val sceneText: TextView = find(R.id.scene_text)
    val taskContainer: View = find(R.id.task_container)
}
