/*
 * Forwards any click on its attached view to fragment.closeScene().
 */
package app.ui.anim.fragment

import android.view.View

class AnimClickListener(private val fragment: AnimFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.closeScene()
    }
}
