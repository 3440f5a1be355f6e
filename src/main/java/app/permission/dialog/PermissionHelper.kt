/*
 * Checks and requests a read permission along two paths chosen by
 * UriPermissionStore.isAndroidROrLater. On that path the check is a persisted read permission in
 * UriPermissionStore. A missing one is requested by storing a GrantResultCallback in
 * UriPermissionStore.resultCallback and routing with ARouter to a screen that is given the
 * tracking key. Otherwise the check is a runtime permission via ContextCompat, and the request
 * runs through a chain built from O0O00O on a FragmentActivity. PermissionHelper exposes the same
 * functions through one object.
 */
package app.permission.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cache.mmkv.AnalyticsReporter
import app.core.storage.access.GrantResultCallback
import app.cache.util.UriPermissionStore
import app.runtime.strings.codec.impl.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import java.util.function.Consumer
import oo000o00.oo0OO0OO.oOOOOoOO.O0O00O
import oo000o00.oo0OO0OO.oOOOOoOO.OooO0o0
import oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.OooO0o0.ooOO0_2
import shared.text.codec.tables.TextDecoder

fun hasPermission(context: Context): Boolean {
    return if (UriPermissionStore.isAndroidROrLater()) {
        UriPermissionStore.hasPersistedReadPermission(context)
    } else {
        ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(byteArrayOf(), 156)
        ) == PackageManager.PERMISSION_GRANTED
    }
}

@SuppressLint("NewApi")
fun requestPermission(context: Context, trackingKey: String, callback: Consumer<Boolean>) {
    // Logged on every call before any branch runs, including calls that end with an existing grant
    // or an early return.
    AnalyticsReporter.logEvent(StringDecoder.decode(byteArrayOf(), 236), TextDecoder.decode(byteArrayOf(), 50))
    if (UriPermissionStore.isAndroidROrLater()) {
        if (UriPermissionStore.hasPersistedReadPermission(context)) {
            // An existing grant answers at once, without the report event that the adapter below
            // adds.
            callback.accept(true)
        } else {
            // Forwards the result first and then reports an event, whether the permission was
            // granted or denied.
            val callbackAdapter: (Boolean) -> Unit = { granted ->
                callback.accept(granted)
                AnalyticsReporter.reportEvent(StringDecoder.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 67))
            }
            if (UriPermissionStore.hasPersistedReadPermission(context)) {
                callbackAdapter(true)
            } else {
                // The result comes back through the stored callback once the routed screen finishes
                UriPermissionStore.resultCallback = GrantResultCallback(callbackAdapter)
                // The callback is stored before navigating so it is already in place when the
                // routed screen delivers its result.
                ARouter.getInstance()
                    .build(TextDecoder.decode(byteArrayOf(), 78))
                    .withString(TextDecoder.decode(byteArrayOf(), 85), trackingKey)
                    .navigation()
            }
        }
    } else {
        // A context that is not a FragmentActivity returns here without ever calling the callback.
        if (context !is FragmentActivity) return
        val activity = context

        // Unlike the other path, this adapter only forwards the result and reports nothing.
        val callbackAdapter: (Boolean) -> Unit = { granted ->
            callback.accept(granted)
        }

        if (hasPermission(activity)) {
            callbackAdapter(true)
        } else {
            val permissionRequester = O0O00O(activity)
            // Logs the activity's toString text before the request starts.
            AnalyticsReporter.logEvent(TextDecoder.decode(byteArrayOf(), 38), activity.toString())
            val permissions = arrayOf<String>()
            // Runs the permission request and hands the result to the consumer
            ooOO0_2(O0O00O.O000O000)
                .oo00O00o(OooO0o0(permissionRequester, permissions))
                .o0o0O0oo(
                    PermissionResultConsumer(callbackAdapter, activity),
                    oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.oo00O00o,
                    oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.O000O000
                )
        }
    }
}

/** The permission functions above for callers that name them through one object. */
object PermissionHelper {
    /**
     * The Boolean result reaches this callback typed as Any.
     */
    fun requestPermission(context: Context, trackingKey: String, callback: (Any) -> Unit) =
        app.permission.dialog.requestPermission(context, trackingKey, Consumer { callback(it) })

    fun request(context: Context, trackingKey: String, callback: (Boolean) -> Unit) =
        app.permission.dialog.requestPermission(context, trackingKey, Consumer { callback(it) })

    fun hasPermission(context: Context): Boolean = app.permission.dialog.hasPermission(context)
}
