package app.background.edit

import app.session.model.AdEvent
import app.callback.ValueCallback2

/**
 * 加载完成消费者
 *
 * 实现了ValueCallback2<AdEvent?>接口，在收到指定事件时执行指定操作
 *
 * @param action 收到指定事件时要执行的操作函数
 */
class OnLoadCompleteConsumer(val action: () -> Unit) : ValueCallback2<AdEvent?> {
    /**
     * 接受事件
     *
     * 如果事件序号为6，则执行指定操作
     *
     * @param o 事件对象
     */
    override fun accept(o: AdEvent?) {
        if (o != null && o.ordinal == 6) {
            action()
        }
    }
}
