package app.notify.cover

import androidx.lifecycle.Observer

/**
 * 监听推送列表数据变化的观察者，
 * 一旦推送列表发生变化，就会回调 [onChanged] 方法。
 *
 */
internal class ListObserver<T>(private val viewModel: NotifyContentFragment) : Observer<Any?> {

    /**
     * 当推送列表发生变化时，回调此方法。
     *
     * @param data 被监听的数据对象，代表推送列表的数据。
     */
    override fun onChanged(data: Any?) {
        val items: List<*> = data as List<*>
        //推送列表变化时，通知RecyclerView刷新并展示最新推送集合
        viewModel.adapter.setItems(items)
    }
}
