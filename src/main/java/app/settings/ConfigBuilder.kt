package app.settings

import common.ui.base.LayoutSize

/** How a routed page is shown: its priority, its margins and whether it is active. */
class ConfigBuilder {
    var priority: Int = 0

    @JvmField
    var active: Boolean = false

    var isActive: Boolean
        get() = active
        set(value) {
            active = value
        }

    var bounds: List<LayoutSize> = emptyList()
        private set

    fun setBounds(left: LayoutSize, top: LayoutSize, right: LayoutSize, bottom: LayoutSize) {
        bounds = listOf(left, top, right, bottom)
    }
}
