package oo000o00.oOOoooOo.oOOOOoOO.oOOOOoOO.OooO0o0

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter under the renamed library name the callers use. */
class oOOOOoOO private constructor(private val router: ARouter) {

    /** build */
    fun oOOOOoOO(path: String): Postcard = router.build(path)

    companion object {
        /** getInstance */
        @JvmStatic
        fun oo00O00(): oOOOOoOO = oOOOOoOO(ARouter.getInstance())
    }
}
