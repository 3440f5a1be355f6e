/*
 * Defines one drawer page entry for the page system, giving its key, drawable, type code 102 and
 * an observable that produces its Fragment. getSource() returns null, so the Fragment is reached
 * through observe(), and report() broadcasts an event through EventBroadcaster.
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

class FeedbackTool : AbstractPageSource() {
    override fun getPageKey(): String = StringDecoder.decode(byteArrayOf(), 42)

    override fun getIndex(): Int = R.drawable.rnc

    /**
     * The type code 102 sets this entry apart from the other drawer entries, which each return a
     * different number.
     */
    override fun getType(): Int = 102

    override fun getSource(): Fragment? = null

    override fun observe(): Observable<Fragment> {
        return PageObservable(StringDecoder.decode(byteArrayOf(), 171))
    }

    override fun report() {
        EventBroadcaster.broadcast(TextDecoder.decode(byteArrayOf(), 250))
    }

}
