/*
 * Defines the drawer page entry with type code 100. It has the same key, icon, observable and
 * report members as its siblings. Whether the page is cached depends on the value EntryCache holds
 * for its type code.
 */
package app.navigation.drawer

import app.binding2.EventBroadcaster
import app.cache.EntryCache
import app.pages.model.AbstractPageSource
import app.pages.source.PageObservable
import com.gyandroidek.bcctsccl.R
import androidx.fragment.app.Fragment
import common.text.TextDecoder
import io.reactivex.rxjava3.core.Observable

class SettingsTool : AbstractPageSource() {
    override fun getPageKey(): String = TextDecoder.decode(byteArrayOf(), 139)

    override fun getIndex(): Int = R.drawable.p2

    override fun getType(): Int = 100

    /**
     * The value is looked up by getType(), 100 here, and caching is allowed unless that value is
     * in the list. The list as written is empty, so no value blocks caching.
     */
    override fun shouldCache(): Boolean {
        val type = EntryCache.getInstance().findValue(getType())
        return type !in listOf<Int>()
    }

    override fun getSource(): Fragment? = null

    override fun observe(): Observable<Fragment> {
        return PageObservable(TextDecoder.decode(byteArrayOf(), 199))
    }

    override fun report() {
        EventBroadcaster.broadcast(TextDecoder.decode(byteArrayOf(), 36))
    }
}
