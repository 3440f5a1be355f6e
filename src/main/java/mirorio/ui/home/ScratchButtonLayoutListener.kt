package mirorio.ui.home

import android.view.View

/** Once the scratch button is laid out, the page's guide is shown over it (once). */
class ScratchButtonLayoutListener(private val fragment: MirorioHomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (right - left <= 0 || bottom - top <= 0) return
        view.removeOnLayoutChangeListener(this)
        MirorioHomeFragment.showGuide(fragment)
    }
}
