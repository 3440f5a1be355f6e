package app.navigation.drawer

import app.binding2.EventBroadcaster
import app.cache.EntryCache
import app.pages.model.AbstractPageSource
import app.pages.source.PageObservable
import com.gyandroidek.bcctsccl.R
import common.model.Item
import common.text.TextDecoder
import reactive.core.Callback2

class SettingsTool : AbstractPageSource() {
    override fun getPageKey(): String = TextDecoder.decode(byteArrayOf(), 139)

    override fun getIndex(): Int = R.drawable.p2

    override fun getType(): Int = 100

    override fun shouldCache(): Boolean {
        val type = EntryCache.getInstance().findValue(getType())
        return type !in listOf<Int>()
    }

    override fun getSource(): Item? = null

    override fun observe(): Callback2<Item> {
        return PageObservable(TextDecoder.decode(byteArrayOf(), 199))
    }

    override fun report() {
        EventBroadcaster.broadcast(TextDecoder.decode(byteArrayOf(), 36))
    }
}
