/*
 * Defines the drawer page entry with type code 300. Besides key, icon and observable, it decides
 * whether the page is cached by looking up its own type code in EntryCache. report() broadcasts a
 * decoded event name.
 */
package app.navigation.drawer

import app.binding2.EventBroadcaster
import app.cache.EntryCache
import app.pages.model.AbstractPageSource
import app.pages.source.PageObservable
import app.strings.StringDecoder
import com.gyandroidek.bcctsccl.R
import androidx.fragment.app.Fragment
import common.text.TextDecoder
import io.reactivex.rxjava3.core.Observable

class NoticeTool : AbstractPageSource() {
    override fun getPageKey(): String = StringDecoder.decode(byteArrayOf(), 203)

    override fun getIndex(): Int = R.drawable.ujp

    override fun getType(): Int = 300

    /**
     * Looks up the value that EntryCache holds for type 300 and allows caching unless that value
     * is in the list. The list as written excludes nothing, so whenever findValue returns, the
     * result is true.
     */
    override fun shouldCache(): Boolean {
        val type = EntryCache.getInstance().findValue(getType())
        return type !in listOf<Int>()
    }

    override fun getSource(): Fragment? = null

    override fun observe(): Observable<Fragment> {
        return PageObservable(StringDecoder.decode(byteArrayOf(), 246))
    }

    override fun report() {
        EventBroadcaster.broadcast(TextDecoder.decode(byteArrayOf(), 230))
    }

}
