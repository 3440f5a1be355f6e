/*
 * Closes the permission dialog with an OK result when its dismiss button is clicked.
 */
package app.notify.cover

import android.app.Activity
import android.view.View

/**
 * 处理对话框中按钮点击事件的监听器类。
 * 用于设置对话框的结果并关闭对话框。
 */
internal class DismissClickListener(private val fragment: NotifyPermissionFragment) : View.OnClickListener {
    /**
     * 处理点击事件。
     * 设置结果为 Activity.RESULT_OK，并允许对话框在状态保存后关闭。
     * @param v 被点击的视图，通常为按钮。
     */
    override fun onClick(v: View?) {
        fragment.setResult(Activity.RESULT_OK)
        // The dialog can close even after the host's state has been saved.
        fragment.dismissAllowingStateLoss()
    }
}
