/*
 * Fixes the setup order for every subclass: after the platform's onCreate, it calls initView, then
 * initData with the saved state, then initObserver, then initListener.
 */
package app.ad.mapper.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qq.e.base.IBase

abstract class BaseActivity: AppCompatActivity(),IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData(savedInstanceState)
        initObserver()
        initListener()
    }

    abstract fun initView()
    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun initObserver()
    abstract fun initListener()
}
