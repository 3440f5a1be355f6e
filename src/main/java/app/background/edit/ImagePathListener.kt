/*
 * Observes string values and, on each change, passes a lambda that calls loadImage with the new
 * value to oo0Oooo.ooOoOOO0, together with oo0Oooo.O000O000() and fixed extra arguments.
 */
package app.background.edit

import androidx.lifecycle.Observer
import background.edit.BackgroundEditActivity
import oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0.oo0Oooo

/**
 * 图片路径监听器类
 *
 * 实现了Observer接口，收到新的字符串数据时启动协程进行处理
 *
 * @param fragment 宿主Activity
 */
class ImagePathListener(
    val fragment: BackgroundEditActivity
) : Observer<String> {

    /**
     * 接收数据更新通知
     *
     * 数据发生变化时调用此方法，启动协程异步处理
     *
     * @param o 更新后的字符串数据
     */
    override fun onChanged(o: String) {
        oo0Oooo.ooOoOOO0(
            oo0Oooo.O000O000(), null, null,
            { loadImage(o) },
            3, null
        )
    }
}
