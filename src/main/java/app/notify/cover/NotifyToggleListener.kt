/*
 * Flips the notification switch in the view model on each click, and clears or reloads the
 * notification data to match the new state.
 */
package app.notify.cover

import android.view.View

/**
 * 通知开关切换的监听器
 * 主要作用是处理用户切换通知开关时的状态变化，并调用相应的视图模型方法。
 */
internal class NotifyToggleListener(private val host: NotifySettingFragment) : View.OnClickListener {
    /**
     * 点击事件处理逻辑
     * 开启状态下清空通知列表，关闭状态下重新加载通知数据，并切换启用状态。
     *
     * @param v 被点击的视图对象（通常为切换按钮）
     */
    override fun onClick(v: View?) {
        // The state is read once before anything changes, so the flip below uses the value from
        // before this click.
        val isEnabled = NotifySettingFragment.requireViewModel(host).enabled
        if (isEnabled) {
            host.viewModel.notificationsLazy.apply {
                notifications.clear()
                listenersLazy.clear()
            }
        } else {
            //重新加载notification数据源
            host.viewModel.onInitData()
        }
        //更改通知开关状态
        NotifySettingFragment.requireViewModel(host).setEnabled(!isEnabled)
    }
}
