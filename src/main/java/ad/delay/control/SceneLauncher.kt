package ad.delay.control

/** Opens a pop-up scene's page ([fragment]) and waits for its result. */
interface SceneLauncher {
    val fragment: ScenePage

    /** The scene page: its pop-up state. */
    interface ScenePage {
        val viewModel: PopupScenesViewModel
    }
}
