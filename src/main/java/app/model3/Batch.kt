/*
 * Named, timestamped batch with an enable flag and an optional track list.
 */
package app.model3

import app.callback.MediaInfo

data class Batch(
    var enabled: Boolean = true,
    var name: String = "",
    var timestamp: Long = 0,
    var tracks: MutableList<MediaInfo>? = null

)
