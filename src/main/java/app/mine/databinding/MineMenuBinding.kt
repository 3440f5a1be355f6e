package app.mine.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model4.Entry
import app.scenes.databinding.StaticBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R

/** Binding of mine_item_menu: a menu entry's icon (static or animated), its name and its badge text. */
class MineMenuBinding(root: View) : StaticBinding(root) {
    val staticIcon: ImageView = find(R.id.static_icon)
    val lottieView: LottieAnimationView = find(R.id.lottie_view)
    val title: TextView = find(R.id.title)
    val value: TextView = find(R.id.value)

    var item: Entry? = null
        set(entry) {
            field = entry
            title.text = entry?.name
            value.text = entry?.value
        }
}
