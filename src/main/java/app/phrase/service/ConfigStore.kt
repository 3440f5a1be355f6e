package app.phrase.service

import app.model.params.TimedPosition
import app.model.params.TimedState

/** The phrase game's state: today's round ([progress]: questions, used, hints, errors) and the answered counts. */
interface ConfigStore {
    val progress: TimedState

    val config: TimedPosition

    /** Keeps the round's counts. */
    fun saveState(state: TimedState)

    /** Keeps the answered counts. */
    fun savePosition(position: TimedPosition)
}
