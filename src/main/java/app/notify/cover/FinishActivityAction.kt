/*
 * Finishes the fragment's host activity; requireActivity throws if the fragment is not attached.
 */
package app.notify.cover

/**
 * 结束宿主 Activity 的回调
 *
 */
class FinishActivityAction(private val fragment: NotifyContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
