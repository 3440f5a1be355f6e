/*
 * Pushes each observed value, cast to a list, into the fragment adapter's differ.
 */
package app.camera.tabs

import androidx.lifecycle.Observer

class ListObserver<T>(
    private val viewModel: ProductListFragment,
) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        viewModel.adapter.differ!!.submitList(t as List<Any>)
    }
}
