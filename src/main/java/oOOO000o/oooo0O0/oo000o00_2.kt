package oOOO000o.oooo0O0

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Data binding's DataBindingUtil under its obfuscated name, with [oOOoooOo] for setContentView. */
object oo000o00_2 {
    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    @JvmStatic
    fun oOOoooOo(activity: Activity, layoutId: Int): ViewDataBinding? = DataBindingUtil.setContentView(activity, layoutId)
}
