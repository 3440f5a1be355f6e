package mirorio.ui.home

import app.scratch.core.common.wallet.data.local.GoldStore

/** The chance dialog answered: the card's [gold] goes to the store as many times over as it answered, or once. */
class RewardDialogCallback(private val fragment: MirorioHomeFragment, private val gold: Float) : (Int) -> Unit {
    override fun invoke(times: Int) {
        GoldStore.getInstance().addZoom(if (times > 0) gold * times else gold)
        fragment.updateGold()
    }
}
