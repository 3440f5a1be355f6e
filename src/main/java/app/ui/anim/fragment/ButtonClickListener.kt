package app.ui.anim.fragment

import android.view.View

/** A tap on the scene's animation opens its link, if any, and closes the scene. */
class ButtonClickListener(private val fragment: AnimFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        SceneFragment.finishOrOpen(fragment)
    }
}
