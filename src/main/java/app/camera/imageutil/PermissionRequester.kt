/*
 * Starts a permission request from a Fragment, passing the requested permissions, the callback and
 * two fixed values into a call chain that begins with the fragment.
 */
package app.camera.imageutil

import androidx.fragment.app.Fragment

object PermissionRequester {

    /**
     * 请求权限
     * - permissions: 需要申请的
     * - extraPermissions: 不参与申请
     * - callback: 结果回调
     */
    fun request(
        item: Fragment,
        permissions: Array<String>,
        extraPermissions: Array<String>? = emptyArray(),
        callback: (result: Any?) -> Unit
    ) {
        // Copying into a set drops duplicate permission strings, so [CAMERA, CAMERA] is passed on
        // as one entry.
        val perms = mutableSetOf(*permissions)
        oo000o00.oo0OO0OO.oOOOOoOO.O0O00O(item)
            .oo00O00(*perms.toTypedArray())
            .o0o0O0oo(
                callback,
                oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.oo00O00o,
                oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.O000O000
            )
    }
}
