/*
 * Holds the app-manager screen state as StateHolder fields: option checks, entries, total size,
 * path, per-name flags, selected apps and a message. The getters below expose several of these
 * under more than one name, so pages reading different names share one holder.
 */
package app.state.model

import app.model5.AppItemInfo
import app.cleanup.appmanager.core.screen.entry.AppEntry
import java.math.BigDecimal
import support.state.BaseModel
import support.state.StateHolder

class SelectionViewModel : BaseModel() {
    // 记录选项卡
    val checkedStates = mutableMapOf<Int, Boolean>()
    var entriesById: MutableMap<Int, AppEntry> = linkedMapOf()
    var checkedStatesLive = StateHolder<MutableMap<Int, Boolean>>(linkedMapOf())
    /**
     * Running total starts at zero, kept as BigDecimal.
     */
    var sizeLive = StateHolder(BigDecimal(0L))
    var pathLive = StateHolder("")
    val nameFlags = mutableMapOf<String, Boolean>()
    var selectedItemsLive = StateHolder<MutableSet<AppItemInfo>>(linkedSetOf())
    var flagLive = StateHolder(false)
    var messageLive = StateHolder("")

    /**
     * Writes into checkedStates and then assigns that same map to the live holder. From the first
     * call on, clearing the live value also clears checkedStates.
     */
    fun updateChecked(menuId: Int, isChecked: Boolean) {
        this.checkedStates[menuId] = isChecked
        this.checkedStatesLive.value = this.checkedStates
    }

    // The names the app-manager pages read these under
    val keyword get() = pathLive
    val tabStates get() = checkedStatesLive
    val tabChecked get() = checkedStatesLive
    val apps get() = selectedItemsLive
    val selectedApps get() = selectedItemsLive
    val resultLive get() = messageLive
    val packageCheckedMap get() = nameFlags
    val checked get() = nameFlags

    /**
     * Same effect as updateChecked.
     */
    fun select(menuId: Int, isChecked: Boolean) = updateChecked(menuId, isChecked)

}
