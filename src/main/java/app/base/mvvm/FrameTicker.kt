package app.base.mvvm

import android.view.Choreographer
import oOOO000o.oooo0O0.O000OO0_2

class FrameTicker<T : O000OO0_2>(val owner: BaseBindingFragment<T>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        owner.binding.setLifecycleOwner(owner)
    }
}
