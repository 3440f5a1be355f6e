/*
 * Search screen that shows its page Fragment by adding it to containerId in a plain add
 * transaction, and sets a white window background before the base window setup runs.
 */
package app.quavilor.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import app.page.base.PageBaseActivity

/**
 * 搜索页
 */
@Route(path = "/quavilor/page/searching")
class SearchPageActivity: PageBaseActivity() {

    override fun initContent() {
        val fm = supportFragmentManager
        val fragment = pageFragment
        // Finishes when there is no page Fragment or it already occupies the container, so the
        // same instance is not added a second time.
        if (fragment == null || fm.findFragmentById(containerId) == fragment) {
            this.finish()
        } else {
            pageFragment?.let { addPageFragment(it) }
        }
    }

    override fun initWindow(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.initWindow()
    }

    fun addPageFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // The tag is the Fragment's class name, so findFragmentByTag with that name can find it
        // later.
        transaction.add(containerId, fragment, fragment.javaClass.name)
        transaction.commit()
    }
}
