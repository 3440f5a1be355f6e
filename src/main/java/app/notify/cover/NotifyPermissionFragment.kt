/*
 * Shows the notification permission dialog. inflateBinding builds the binding, fills the message
 * text around the app name and connects the grant and dismiss buttons to listeners that hold this
 * fragment.
 */
package app.notify.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.R
import app.databinding.NotifyDialogPermissionBinding
import base.core.app.util.UiUtil
import base.core.app.util.baseAppComponent
import base.core.dialog.BaseDialogFragment

/**
 * 自定义动态请求权限对话框
 *
 */
class NotifyPermissionFragment : BaseDialogFragment() {
    /**
     * Assigned only in inflateBinding, so reading it before that call throws.
     */
    lateinit var binding: NotifyDialogPermissionBinding

    override fun getThemeResId(): Int {
        return UiUtil.dialogThemeResId()
    }

    override fun getLayoutId(): Int {
        return 80
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToRoot is false, so the view is not added to group here.
        binding = NotifyDialogPermissionBinding.inflate(inflater, group, false)
        // The message joins three parts in order: a leading string, the app's name from its string
        // resource, and a trailing string.
        binding.tvContent.text = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oOOo0(byteArrayOf(), 145, binding.tvContent)
            .append(baseAppComponent.app().getString(R.string.app_name))
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 188))
            .toString()
        binding.btnGrant.setOnClickListener(GrantClickListener(this))
        binding.btnDismiss.setOnClickListener(DismissClickListener(this))
        return binding
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
