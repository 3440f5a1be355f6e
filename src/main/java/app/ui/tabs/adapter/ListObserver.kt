package app.ui.tabs.adapter

import oOOO000o.o0O0000O.oO0o0O00

class ListObserver<T>(private val viewModel: WallpaperTabFragment) : oO0o0O00<T> {
    override fun onChanged(data: T) {
        val list = data as List<*>?
        viewModel.adapter.differ!!.oo00O00(list)
    }
}
