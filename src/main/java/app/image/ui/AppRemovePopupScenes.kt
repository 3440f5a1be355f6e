package app.image.ui

import app.ad.mapper.O000OO0.oOOOOoOO.oOOO000o.oo00O00o.oo00O00o

object AppRemovePopupScenes : (oo00O00o) -> Unit {

    override fun invoke(event: oo00O00o) {
        // Callback that ignores its argument.
    }
}
