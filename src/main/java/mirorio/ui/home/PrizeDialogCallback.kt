package mirorio.ui.home

import app.scratch.core.common.dialog.ScratchCard

/** The big prize's dialog is gone: the card's reward is shown. */
class PrizeDialogCallback(private val fragment: MirorioHomeFragment, private val card: ScratchCard) : (Int) -> Unit {
    override fun invoke(code: Int) {
        fragment.requireViewModel().showCard(card)
    }
}
