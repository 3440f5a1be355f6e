/*
 * Opens the lottery screen at route /lottery/main. On creation it injects router arguments and
 * tints the status bar. It then asks the router for a Fragment and puts that fragment over the
 * whole content area.
 */
package lqd.lottery

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route

import support.text.codec.TextDecoder

import androidx.fragment.app.Fragment
import support.fragment.app.TransactionRecord

import core.module.feature.lottery.ItemAdapter
import core.navigation.router.api.RouterComponent
import core.base.framework.kit.ui.activity.BaseActivity

@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate, before the router is used again to build the
        // fragment.
        RouterComponent.Router.getInstance().inject(this)

        window.statusBarColor = ContextCompat.getColor(this, ItemAdapter.color_lottery_main)

        (RouterComponent.Router.getInstance().build(TextDecoder.decode(byteArrayOf(), 42))
            .navigation() as Fragment).also { fragment ->
            TransactionRecord(supportFragmentManager).also {
                it.transition = 4099
                // Replacing android.R.id.content covers the window's whole content view, and the
                // fragment's simple class name becomes its tag.
                it.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
                it.commit()
            }
        }

    }

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
    }
}
