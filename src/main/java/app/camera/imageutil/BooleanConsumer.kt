package app.camera.imageutil

import oooooOo.oOOOOoOO.oOOOOoOO.oo00O00o.OooO0o0

class BooleanConsumer<T : Any>(val callback: (Boolean) -> Unit) :
    OooO0o0<T> {
    override fun accept(it: T) {
        callback(it as Boolean)
    }
}
