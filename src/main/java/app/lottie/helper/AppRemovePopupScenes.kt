/*
 * Singleton no-argument action whose invoke does nothing when called.
 */
package app.lottie.helper

object AppRemovePopupScenes: () -> Unit {
    override fun invoke() {
    }
}
