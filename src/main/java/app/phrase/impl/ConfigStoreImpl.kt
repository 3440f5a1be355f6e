package app.phrase.impl

import app.model.params.TimedPosition
import app.model.params.TimedState
import app.phrase.service.ConfigStore

/** The game's state for this run of the app: a fresh round and no answers yet. */
class ConfigStoreImpl : ConfigStore {
    override var progress: TimedState = TimedState()
        private set

    override var config: TimedPosition = TimedPosition()
        private set

    override fun saveState(state: TimedState) {
        progress = state
    }

    override fun savePosition(position: TimedPosition) {
        config = position
    }
}
