/*
 * ARouter IProvider exposing one action, doThings, that accepts any nullable value.
 */
package app.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 提供者模式
 *
 * 有参数，无返回值
 */
interface ObjectProvider : IProvider {

    fun doThings(context: Any?)
}
