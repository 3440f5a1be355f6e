package app.model6

/**
 * A function entry of the home and tools menus: its type (which function it opens), the size it reports, whether
 * it is checked and enabled, its icon and its place in the list.
 */
open class ScanTask(
    var type: Int = 0,
    var size: Long = 0,
    var isChecked: Boolean = false,
    var isEnabled: Boolean = false,
    var iconResId: Int = 0,
    var index: Int = 0,
) {
    /** The icon under the name the menu adapters use. */
    var iconRes: Int
        get() = iconResId
        set(value) {
            iconResId = value
        }

    /** When the entry was last toggled. */
    var refreshTimestamp: Long = 0

    /** Whether the entry shows its badge (until it is first clicked). */
    var showBadge: Boolean = false
}
