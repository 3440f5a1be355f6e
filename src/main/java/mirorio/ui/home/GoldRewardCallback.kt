package mirorio.ui.home

/** The gold dialog is gone (its gold taken or not): the gold view counts to the store's gold. */
class GoldRewardCallback(private val fragment: MirorioHomeFragment) : (Int) -> Unit {
    override fun invoke(code: Int) = fragment.updateGold()
}
