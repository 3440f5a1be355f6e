package app.mine.databinding

import android.view.View
import android.widget.ImageView
import app.model4.Empty
import app.scenes.databinding.StaticBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R

/** Binding of mine_item_menu_apk: the download entry's icon, static or animated. */
class MineApkMenuBinding(root: View) : StaticBinding(root) {
    val staticIcon: ImageView = find(R.id.static_icon)
    val lottieView: LottieAnimationView = find(R.id.lottie_view)

    var item: Empty? = null
}
