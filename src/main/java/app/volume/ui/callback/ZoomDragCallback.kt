package app.volume.ui.callback

/** Told the drags on a camera preview and the zoom progress (0..1) its pinches set. */
interface ZoomDragCallback {
    fun onDragStart(x: Float, y: Float)
    fun onDragMove(x: Float, y: Float)
    fun onDragEnd(x: Float, y: Float)
    fun onProgressChanged(progress: Float)
}
