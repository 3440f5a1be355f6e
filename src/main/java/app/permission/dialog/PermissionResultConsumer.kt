package app.permission.dialog

import androidx.fragment.app.FragmentActivity

/** Hands the answer of a runtime permission request (asked in the activity) on to the callback. */
class PermissionResultConsumer(
    private val callback: (Boolean) -> Unit,
    val activity: FragmentActivity
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        callback(granted)
    }
}
