package app.ui.anim.fragment

import android.animation.AnimatorListenerAdapter

/** The listener the scene adds to its animation; the page acts on none of its events. */
class AnimListener : AnimatorListenerAdapter()
