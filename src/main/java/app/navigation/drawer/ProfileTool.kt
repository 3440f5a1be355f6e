/*
 * Defines the drawer page entry with type code 1200, built like the other AbstractPageSource
 * entries. Its page comes only from a PageObservable made from a decoded key, because getSource()
 * is null. report() broadcasts an event.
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

class ProfileTool : AbstractPageSource() {
    override fun getPageKey(): String {
        return StringDecoder.decode(byteArrayOf(), 79)
    }

    override fun getSource(): Fragment? = null

    override fun observe(): Observable<Fragment> {
        return PageObservable(TextDecoder.decode(byteArrayOf(), 142))
    }

    override fun getIndex(): Int {
        return R.drawable.vkg
    }

    /**
     * Unlike SettingsTool, NoticeTool and ShareTool, this entry leaves shouldCache() as the base
     * class defines it.
     */
    override fun getType(): Int {
        return 1200
    }

    override fun report() {
        EventBroadcaster.broadcast(StringDecoder.decode(byteArrayOf(), 107))
    }

}
