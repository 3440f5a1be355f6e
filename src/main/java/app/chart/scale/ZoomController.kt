package app.chart.scale

/** Formats an animated value as the text a running animation state carries (read back with toFloat()). */
class ZoomController private constructor() {

    fun formatZoom(value: Float): String = value.toString()

    companion object {
        private val instance = ZoomController()

        @JvmStatic
        fun get(): ZoomController = instance
    }
}
