package app.scene.callback

/** Sets up a scene page's animation once its [AnimHost] is ready. */
interface AnimCallback {
    fun initAnim(host: AnimHost)
}
