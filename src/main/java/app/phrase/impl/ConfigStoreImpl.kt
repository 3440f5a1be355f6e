package app.phrase.impl

import app.model.params.TimedPosition
import app.model.params.TimedState
import app.phrase.service.ConfigStore

/** The game's state for this run of the app: a fresh round and no answers yet. */
class ConfigStoreImpl : ConfigStore {
    override val progress: TimedState = TimedState()

    override val config: TimedPosition = TimedPosition()
}
