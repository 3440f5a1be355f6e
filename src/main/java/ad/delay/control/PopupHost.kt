package ad.delay.control

import androidx.databinding.ViewDataBinding

/** The page that shows a pop-up scene: [outer] is the scene page whose binding the pop-up's ad events hide. */
interface PopupHost {
    val outer: ScenePage

    interface ScenePage {
        fun toBinding(): ViewDataBinding
    }
}
