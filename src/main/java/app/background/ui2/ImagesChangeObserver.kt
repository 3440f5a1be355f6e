package app.background.ui2

import oOOO000o.o0O0000O.oO0o0O00

class ImagesChangeObserver<T>(val fragment: ChangeBgFragment) : oO0o0O00<Any?> {
    override fun onChanged(t: Any?) {
        val value = t as List<Any?>?
        fragment.adapter.submitList(value)
    }
}
