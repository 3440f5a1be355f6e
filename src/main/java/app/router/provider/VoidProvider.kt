/*
 * ARouter IProvider exposing one action, doThings, taking no arguments.
 */
package app.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 提供者模式
 *
 * 无参数，无返回值
 */
interface VoidProvider : IProvider {

    fun doThings()
}
