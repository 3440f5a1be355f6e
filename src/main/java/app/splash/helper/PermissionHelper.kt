/*
 * Hands the start screen's permission calls on to PermissionRequester, wrapping each Java Consumer
 * in a Kotlin lambda; it keeps no state of its own.
 */
package app.splash.helper

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import app.data.store.kv.registry.impl.Registry
import app.route.ext.PermissionRequester

/**
 * The start screen's name for [PermissionRequester].
 */
object PermissionHelper {

    /**
     * Reads and writes PermissionRequester's shared counter, so a change here is seen by every
     * PermissionRequester caller, not just the start screen.
     */
    var retryCount: Int
        get() = PermissionRequester.requestCounter
        set(value) {
            PermissionRequester.requestCounter = value
        }

    fun logger(): Registry.Handle = PermissionRequester.getPermissionDialog()

    fun verify(activity: FragmentActivity, onChecked: Consumer<Boolean>) =
        PermissionRequester.showRationale(activity) { onChecked.accept(it) }

    /**
     * onResult and onAllDenied are wrapped separately and passed to PermissionRequester in the
     * same order.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onResult: Consumer<Boolean>,
        onAllDenied: Consumer<Boolean>
    ) = PermissionRequester.requestPermissions(
        activity, permissions, { onResult.accept(it) }, { onAllDenied.accept(it) }
    )
}
