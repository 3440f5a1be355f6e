package lib.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Data binding of a row or a custom view: inflates a bound layout, or binds a view already inflated. */
object RowBindingInflater {
    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attach: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attach)

    @JvmStatic
    fun inflate(root: View): ViewDataBinding? = DataBindingUtil.bind(root)

    @JvmStatic
    fun <T : ViewDataBinding> bind(root: View): T? = DataBindingUtil.bind(root)

    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)
}
