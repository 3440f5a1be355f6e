/*
 * Defines the drawer page entry with type code 601. It supplies a decoded page key, a drawable and
 * a PageObservable that produces the Fragment. report() broadcasts an event through
 * EventBroadcaster.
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

class ReportTool : AbstractPageSource() {
    override fun getPageKey(): String {
        return TextDecoder.decode(byteArrayOf(), 246)
    }

    override fun getSource(): Fragment? = null

    override fun observe(): Observable<Fragment> {
        return PageObservable(StringDecoder.decode(byteArrayOf(), 184))
    }

    /**
     * The drawable is resolved from the generated R class, so renaming the resource means changing
     * this reference.
     */
    override fun getIndex(): Int {
        return R.drawable.x2b
    }

    override fun getType(): Int {
        return 601
    }

    override fun report() {
        EventBroadcaster.broadcast(TextDecoder.decode(byteArrayOf(), 184))
    }
}
