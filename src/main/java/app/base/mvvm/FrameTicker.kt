/*
 * Frame callback that makes the fragment its binding's lifecycle owner on the next frame.
 */
package app.base.mvvm

import android.view.Choreographer
import androidx.databinding.ViewDataBinding

class FrameTicker<T : ViewDataBinding>(val owner: BaseBindingFragment<T>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        owner.binding.setLifecycleOwner(owner)
    }
}
