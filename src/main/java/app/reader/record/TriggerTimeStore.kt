package app.reader.record

import app.prefs.FlagStore
import app.trigger.ta.TaHandle
import io.reactivex.rxjava3.core.Single

/** When the trigger last fired (the time kept under the trigger's own key), 0 if it never did. */
object TriggerTimeStore {
    fun lastTriggerTime(): Single<Long> = Single.fromCallable { FlagStore.getLong(TaHandle.taTriggeredKey, 0L) }
}
