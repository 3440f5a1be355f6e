package app.navigation.drawer

import app.base.core.runtime.component.holder.AppComponentHolder
import app.base.core.runtime.log.AbLogger
import app.binding2.EventBroadcaster
import app.binding2.RequestThrottle
import app.binding2.SdkBootstrap
import app.common.text.codec.StringDecoder
import app.pages.model.AbstractPageSource
import app.pages.source.PageObservable
import app.tabs.main.TabManager
import com.gyandroidek.bcctsccl.R
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import shared.util.text.codec.TextDecoder

class WidgetFeatureItem : AbstractPageSource() {

    override fun isEnabled(): Boolean {
        return if (SdkBootstrap.isReady()) {
            AbLogger.RouterBuilderFactory(
                StringDecoder.decode(byteArrayOf(), 103)
            ).navigate(TextDecoder.decode(byteArrayOf(), 62))
            false
        } else {
            val ctx = AppComponentHolder.baseAppComponent.context
            when {
                RequestThrottle.canRunWithContext(ctx) -> {
                    RequestThrottle.recordEventB(2)
                    val message = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 100))
                    // chained XOR: each byte is XORed with the one before it, the first with a fixed key
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 194).toByte()
                    AbLogger.log(message.append(String(bs, Charsets.UTF_8)).toString())
                    false
                }
                RequestThrottle.isFlagEnabled() -> {
                    RequestThrottle.recordEventA(2)
                    val message = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 254))
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 218).toByte()
                    AbLogger.log(message.append(String(bs, Charsets.UTF_8)).toString())
                    false
                }
                RequestThrottle.isRegionBlocked() -> {
                    RequestThrottle.recordEventC(2)
                    val message = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 209))
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 32).toByte()
                    AbLogger.log(message.append(String(bs, Charsets.UTF_8)).toString())
                    false
                }

                TabManager.findTabByKey(StringDecoder.decode(byteArrayOf(), 174)) != null -> true
                else -> false
            }
        }
    }

    override fun getPageKey(): String = TextDecoder.decode(byteArrayOf(), 248)

    override fun getIndex(): Int = R.drawable.zv0

    override fun report() {
        EventBroadcaster.broadcast(TextDecoder.decode(byteArrayOf(), 54))
    }

    override fun observe(): Observable<Fragment> {
        return PageObservable(TextDecoder.decode(byteArrayOf(), 250))
    }

    fun isDefault(): Boolean {
        return false
    }

    fun defaultItem(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 4
    }

    override fun getSource(): Fragment? = defaultItem()

}
