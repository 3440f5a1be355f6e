/*
 * Requests Android runtime permissions through RxPermissions for a FragmentActivity and runs a
 * pair of result dialogs for rationale and settings. The public requestPermissions marks a
 * Registry handle first. It then stops early on an empty array, or when EnvChecker is enabled and
 * a stored preference flag is set. Otherwise it pulls one specific permission out of the list and
 * requests it alone first, reporting through onResult. The private overload then requests the
 * rest, reports an event, writes a preference flag and passes the outcome to onAllDenied.
 * showRationale and showOpenSettingDialog call each other until a dialog result ends the loop.
 */
package app.route.ext

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.core.base.common.EventReporter
import app.core.base.common.env.EnvChecker
import app.data.store.kv.prefs.impl.Preferences
import app.data.store.kv.registry.impl.Registry
import app.lib.common.track.param.util.ParamMaps
import app.route.common.callback.ResultCallback
import app.route.ext.ui.dialog.OpenSettingDialog
import app.route.ext.ui.dialog.PermissionTipsDialog
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

/**
 * 权限请求工具
 */
object PermissionRequester {

    /**
     * Returns the object itself, so callers that expect an instance accessor get the same
     * singleton.
     */
    val instance: PermissionRequester get() = this


    @JvmField
    var requestCounter = 0

    /**
     * Runs once, when the object is first accessed, before any of its methods execute.
     */
    init {
        oOOOOoOO.oooOOo0o(byteArrayOf(), 106)
    }

    /**
     * 请求系统权限
     * @param activity 目标 Activity
     * @param permissions 需要的权限（为空则直接回调 onAllDenied(true)）
     * @param onResult 列表中含特定权限时，先单独请求该权限，结束后回调 true；否则回调 false
     * @param onAllDenied 其余权限请求结束后的结果回调
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onResult: ResultCallback<Boolean>,
        onAllDenied: ResultCallback<Boolean>
    ) {
        // The mark is written before both early returns, so even calls that request nothing record
        // it.
        getPermissionDialog().mark(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 120)
        )

        // With an empty array, onResult gets false and then onAllDenied gets true; the stored-flag
        // shortcut below uses the same pair.
        if (permissions.isEmpty()) {
            onResult.accept(false)
            onAllDenied.accept(true)
            return
        }

        // 条件满足且已记录过标记时，直接回调成功
        if (EnvChecker.isEnabled() &&
            Preferences.getBoolean(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 253),
                false
            )
        ) {
            // No RxPermissions instance is created on this path, so no system prompt appears.
            onResult.accept(false)
            onAllDenied.accept(true)
            return
        }

        // This single helper, bound to the activity, serves both the separate request and the
        // request for the rest of the list.
        val rxPermissions = RxPermissions(activity)

        // 把特定权限从列表中拎出，其余权限稍后统一请求
        var shouldShowDialog = false
        // Every entry equal to the specific permission is dropped and sets the flag. Example: [A,
        // X, B] with X as that permission gives deniedPermissions [A, B] and shouldShowDialog
        // true. Despite its name, the array holds the permissions still to request.
        val deniedPermissions = permissions.filter {
            val keep = it != oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 79)
            if (!keep) {
                shouldShowDialog = true
            }
            keep
        }.toTypedArray()

        // Reported once per call, before any system prompt.
        EventReporter.report(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 161),
            ParamMaps.of(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 207) to
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 170)
            )
        )

        if (shouldShowDialog) {
            // 先单独请求该权限，无论完成还是出错都继续请求其余权限
            rxPermissions.request(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 194))
                .doOnComplete {
                    // onResult fires before the remaining request starts, so the caller hears
                    // about the single permission while the others are still pending.
                    onResult.accept(true)
                    requestPermissions(rxPermissions, deniedPermissions, onAllDenied)
                }
                .doOnError {
                    // The error path matches the completion path. The empty error handler in
                    // subscribe consumes the error, so RxJava does not raise it as unhandled.
                    onResult.accept(true)
                    requestPermissions(rxPermissions, deniedPermissions, onAllDenied)
                }
                .subscribe({ }, { })
        } else {
            // Without the specific permission, onResult gets false at once and only the remaining
            // request runs.
            onResult.accept(false)
            requestPermissions(rxPermissions, deniedPermissions, onAllDenied)
        }
    }

    /** Marks [page] on the permission log as the screen that asks next. */
    fun register(page: String) {
        // Writes to the same registry handle that requestPermissions marks.
        getPermissionDialog().mark(page)
    }

    fun getPermissionDialog(): Registry.Handle {
        return Registry.of(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 49))
    }

    /**
     * 权限申明弹窗
     * @param listener 弹窗结果为 -1 时回调 true，否则转入下一个弹窗
     */
    fun showRationale(activity: FragmentActivity, listener: ResultCallback<Boolean>) {
        val args = Bundle()
        val tipDialog = PermissionTipsDialog().apply { arguments = args }
        val fragmentManager = activity.supportFragmentManager
        // Results are observed on the main thread, so the follow-up dialog is shown from the UI
        // thread.
        val result = tipDialog.showForResult(fragmentManager, oOOOOoOO.oooOOo0o(byteArrayOf(), 19))
            .observeOn(AndroidSchedulers.mainThread())
        result.subscribeBy(
            onNext = {
                if (it != -1) {
                    showOpenSettingDialog(activity, listener)
                } else {
                    listener.accept(true)
                }
            }
        )
    }

    /**
     * 申明弹窗未确认时展示的后续弹窗
     */
    private fun showOpenSettingDialog(activity: FragmentActivity, onResult: ResultCallback<Boolean>) {
        val wrapDailog = OpenSettingDialog().apply { arguments = Bundle() }
        val fragmentManager = activity.supportFragmentManager
        val dialog = wrapDailog.showForResult(
            fragmentManager,
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 95)
        ).observeOn(AndroidSchedulers.mainThread())
        dialog.subscribeBy(
            onNext = {
                if (it != -1) {
                    onResult.accept(false)
                } else {
                    showRationale(activity, onResult)
                }
            }
        )
    }

    /**
     * 请求系统权限
     * @param onPermissionsResult 权限结果回调（无需请求时回调 true，出错时回调 false）
     */
    private fun requestPermissions(
        helper: RxPermissions,
        permissions: Array<String>,
        onPermissionsResult: ResultCallback<Boolean>
    ) {
        // An empty array here means the original list held only the specific permission. That case
        // is reported as success and stores true.
        if (permissions.isEmpty()) {
            EventReporter.report(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 202),
                ParamMaps.of(
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 72) to
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 145)
                )
            )
            Preferences.putBoolean(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 213),
                true
            )
            onPermissionsResult.accept(true)
            return
        }

        // RxPermissions emits one Boolean for the spread array, true only when every permission is
        // granted.
        val result = helper.request(*permissions)
        result.subscribeBy(
            onError = {
                EventReporter.report(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 101),
                    ParamMaps.of(
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 231) to
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 108)
                    )
                )
                Preferences.putBoolean(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 72),
                    false
                )
                onPermissionsResult.accept(false)
            },
            onNext = { granted ->
                EventReporter.report(
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 28),
                    ParamMaps.of(
                        oOOOOoOO.oooOOo0o(byteArrayOf(), 29) to
                            oOOOOoOO.oooOOo0o(byteArrayOf(), 23)
                    )
                )
                Preferences.putBoolean(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 173),
                    true
                )
                onPermissionsResult.accept(granted)
            }
        )
    }
}
