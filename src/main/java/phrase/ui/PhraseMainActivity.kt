/*
 * Builds the phrase main page by routing: it lets ARouter inject into the activity, sets the
 * status bar colour, fetches a page object by decoded path and shows it as the sole content
 * Fragment.
 */
package phrase.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.platform.framework.base.core.app.BaseActivity
import com.res.colors.phrase.PhraseColors
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

// ARouter 路由
@Route(path = "/phrase/main")
// phrase 主页面 Activity，通过 ARouter 获取 Fragment 并替换展示
class PhraseMainActivity : BaseActivity() {
    override fun setupPage() {
        // Injection runs first, so any ARouter-filled fields are set before the page is built.
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, PhraseColors.PhraseStatusBar)
        // 通过 ARouter 获取页面并替换为 Fragment
        val page = ARouter.getInstance()
            .build(oOOOOoOO.oooOOo0o(byteArrayOf(), 143))
            .navigation()
        // A null or non-Fragment result from navigation() makes this cast throw.
        val isfragment = page as Fragment
        val manager = supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()
        // The tag is the fragment's simple class name, so findFragmentByTag with that name can
        // find it later.
        transaction.replace(android.R.id.content, isfragment, isfragment.javaClass.getSimpleName())
        // commit only schedules the transaction, so the fragment is attached after setupPage
        // returns.
        transaction.commit()
    }
}
