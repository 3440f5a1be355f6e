/*
 * Shows a single full-screen page: it colours the status bar, asks ARouter for the target at a
 * decoded path, and puts the returned object into the window's content area as a Fragment.
 */
package mirorio.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.platform.framework.base.core.app.BaseActivity
import com.res.colors.mirorio.MirorioColors
import com.shared.text.codec.strings.StringDecoder

// ARouter 路由
@Route(path = "/mirorio/pages/main")
// mirorio 主页面 Activity，承载通过 ARouter 获取的 Fragment
class MirorioMainActivity : BaseActivity() {
    override fun setupPage() {
        // ContextCompat resolves the colour resource against this activity.
        window.statusBarColor = ContextCompat.getColor(this, MirorioColors.colorStatusBar)
        // 通过 ARouter 获取 Fragment 并替换到 content 容器
        val cls = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 151))
            .navigation()
        // The cast fails at runtime if navigation() returns null or anything that is not a
        // Fragment.
        val isfragment = cls as Fragment
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // replace swaps out any fragment already in android.R.id.content, and the null tag leaves
        // this one with no tag to look it up by.
        transaction.replace(android.R.id.content, isfragment, null)
        transaction.commit()
    }
}
