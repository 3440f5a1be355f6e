package app.background.edit

import io.reactivex.rxjava3.functions.Consumer

/**
 * 空操作Integer消费者对象
 *
 * 单例对象，实现了Consumer接口，不执行任何实际操作
 */
object NoOpIntegerConsumer : Consumer<Int> {
    /**
     * 接受Integer参数的方法（空操作）
     *
     * 不执行任何实际操作，仅作为占位符使用
     *
     * @param p0 Integer参数
     */
    override fun accept(p0: Int) {
    }
}
