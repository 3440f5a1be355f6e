package app.cleanup.point.ui

import app.text.decoder.core.impl.StringDecoder
import ui.widget.ToastUtils
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.o00OO0oO
import oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0.ooOoOOO0

class ResumeHandler(owner: PointFragment, disabledMenuIndices: Array<String>) : (Boolean) -> Unit {
    private val owner = owner
    override fun invoke(result: Boolean) {
        if (result) {
            val viewModel = owner.viewModel<PointMenuListViewModel>()
            o00OO0oO(viewModel).ooOoOOO0(block = PointMenuListContinuation(viewModel, null))
        } else {
            ToastUtils.showOnMainThread(StringDecoder.decode(byteArrayOf(), 61))
        }
    }
}
