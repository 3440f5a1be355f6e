/*
 * Casts each emitted value to a nullable list and passes it to the adapter's differ through
 * oo00O00.
 */
package app.ui.tabs.adapter

import androidx.lifecycle.Observer

class ListObserver<T>(private val viewModel: WallpaperTabFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val list = data as List<*>?
        viewModel.adapter.differ!!.oo00O00(list)
    }
}
