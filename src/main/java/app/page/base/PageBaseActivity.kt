package app.page.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A screen that shows one page: [pageFragment] is the routed page that its intent names (its path under
 * [EXTRA_PAGE_PATH]), shown in [containerId]; later pages replace it through [showFragment].
 */
abstract class PageBaseActivity : BaseActivity<Fragment>() {

    open val containerId: Int
        get() = android.R.id.content

    var pageFragment: Fragment? = null

    override fun setupWindow(savedInstanceState: Bundle?) {
        initWindow()
    }

    /** Sets up the window; true when it is ready. */
    open fun initWindow(): Boolean = true

    /** Shows the content once the page is known. */
    abstract fun initContent()

    override fun routeFromIntent() {
        val path = intent.getStringExtra(EXTRA_PAGE_PATH)
        if (!path.isNullOrEmpty()) {
            pageFragment = ARouter.getInstance().build(path).with(intent.extras).navigation() as? Fragment
        }
        initContent()
    }

    /** Shows [fragment] in place of the page, one step back from it. */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.name)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        const val EXTRA_PAGE_PATH = "page_path"
    }
}
