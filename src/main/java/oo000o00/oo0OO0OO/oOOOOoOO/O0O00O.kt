package oo000o00.oo0OO0OO.oOOOOoOO

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.OooO0o0.ooOO0_2

/** RxPermissions under the renamed library name the callers use. */
class O0O00O private constructor(private val permissions: RxPermissions) {

    constructor(activity: FragmentActivity) : this(RxPermissions(activity))

    constructor(fragment: Fragment) : this(RxPermissions(fragment))

    /** Asks for the permissions; emits whether all were granted. */
    fun oo00O00(vararg names: String): ooOO0_2<Boolean> = ooOO0_2.of(permissions.request(*names))

    internal fun request(names: Array<String>) = permissions.request(*names)

    companion object {
        /** The item a request chain starts from. */
        @JvmField
        val O000O000: Any = Any()
    }
}
