package app.lottie.helper

/** Whether the picture viewer's save button saves the current picture (set by whoever opens the viewer to save). */
object Defaults {
    @JvmStatic
    var imageSaving = false
}
