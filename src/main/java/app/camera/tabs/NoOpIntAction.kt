/*
 * Takes an int and ignores it, for callers that require a callback.
 */
package app.camera.tabs

class NoOpIntAction : Function1<Int, Unit> {
override fun invoke(int: Int) {
    // 不做任何处理
}
}
