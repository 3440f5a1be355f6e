package app.navigation.drawer

import androidx.fragment.app.Fragment
import app.pages.model.AbstractPageSource

/** A drawer item that opens its page by route ([observe]) and holds none itself; its key is its type number. */
abstract class AccountDrawerItem : AbstractPageSource() {
    override fun getPageKey(): String = getType().toString()

    override fun getSource(): Fragment? = null
}
