package app.popup.manager.model

import app.base.component.AppComponentHolder
import app.battery.BatteryMonitor
import client.database.AppDatabase

/**
 * How far the battery fell from the levels recorded in the entry table between [since] and [now] to [state]:
 * the highest recorded level less the current one, 0 without records or when it rose.
 */
internal fun PowerReminderPopupScenes.calculateBatteryDrop(now: Long, state: BatteryMonitor.BatteryState, since: Long): Int {
    val database = synchronized(AppDatabase) {
        AppDatabase.instance ?: AppDatabase.create(AppComponentHolder.baseAppComponent.application()).also {
            AppDatabase.instance = it
        }
    }
    val highest = database.entryDao().getEntriesAfter(since).filter { it.timestamp <= now }.maxOfOrNull { it.version }
        ?: return 0
    return (highest - state.level).coerceAtLeast(0)
}
