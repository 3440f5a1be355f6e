/*
 * Callback that closes the activity hosting the given DustFragment.
 */
package app.tools.dust

class FinishActivityAction(private val controller: DustFragment) : () -> Unit {
    override fun invoke() {
        controller.requireActivity().finish()
    }
}
