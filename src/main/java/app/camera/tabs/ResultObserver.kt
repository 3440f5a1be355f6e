/*
 * Forwards each change, cast to ImageList2, to the fragment's viewModel2.buildItemsForType
 * together with the key given at construction.
 */
package app.camera.tabs

import androidx.lifecycle.Observer
import app.image.api.ImageList2

class ResultObserver<T>(
    private val viewModel: ProductListFragment,
    private val key: String,
) : Observer<T> {
    override fun onChanged(t: T) {
        val value = t as ImageList2
        viewModel.viewModel2.buildItemsForType(value, key)
    }
}
