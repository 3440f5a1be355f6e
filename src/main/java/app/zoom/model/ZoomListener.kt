package app.zoom.model

import app.base.model.ProgressCue
import app.main.core.award.dialog.Mode

/** Told of each reward drawn for an answer: its amount, the questions left and the award mode. */
interface ZoomListener {
    fun onProgressUpdated(percentage: Float, state: Int, cue: ProgressCue)

    /** [onProgressUpdated] under the name the phrase page calls it by. */
    fun onZoomChanged(zoom: Float, remaining: Int, mode: Mode) = onProgressUpdated(zoom, remaining, mode)
}
