/*
 * Passes each observed value, cast to a nullable list, to the fragment adapter's submitList.
 */
package app.background.ui2

import androidx.lifecycle.Observer

class ImagesChangeObserver<T>(val fragment: ChangeBgFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val value = t as List<Any?>?
        fragment.adapter.submitList(value)
    }
}
