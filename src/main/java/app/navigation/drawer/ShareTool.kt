/*
 * Defines the drawer page entry with type code 1500. It supplies a decoded key, an icon and a
 * PageObservable for its Fragment, and it broadcasts an event on report(). Unlike its siblings, it
 * switches caching off outright.
 */
package app.navigation.drawer

import app.binding2.EventBroadcaster
import app.pages.model.AbstractPageSource
import app.pages.source.PageObservable
import app.strings.StringDecoder
import com.gyandroidek.bcctsccl.R
import androidx.fragment.app.Fragment
import common.text.TextDecoder
import io.reactivex.rxjava3.core.Observable

class ShareTool : AbstractPageSource() {
    override fun getPageKey(): String {
        return StringDecoder.decode(byteArrayOf(), 87)
    }

    override fun getSource(): Fragment? = null

    override fun observe(): Observable<Fragment> {
        return PageObservable(TextDecoder.decode(byteArrayOf(), 131))
    }

    override fun getIndex(): Int {
        return R.drawable.eyr
    }

    override fun getType(): Int {
        return 1500
    }

    override fun report() {
        EventBroadcaster.broadcast(StringDecoder.decode(byteArrayOf(), 250))
    }

    /**
     * Returns false whatever the cache holds. SettingsTool and NoticeTool instead consult
     * EntryCache to make this choice.
     */
    override fun shouldCache(): Boolean = false

}
