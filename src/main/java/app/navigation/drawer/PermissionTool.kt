/*
 * Defines an account drawer item with type code 801 whose visibility is set by isEnabled(). That
 * method tests a fixed order of conditions: an environment check, then three RequestThrottle
 * states, then a tab lookup. Each throttle state records an event, logs a message and leaves the
 * item disabled. Only a matching tab enables it.
 */
package app.navigation.drawer

import app.binding2.RequestThrottle
import app.binding2.SdkBootstrap
import app.pages.source.PageObservable
import app.platform.component.AppComponentHolder
import app.platform.logging.AbLogger
import app.strings.StringDecoder
import app.tabs.main.TabNavigator
import com.gyandroidek.bcctsccl.R
import androidx.fragment.app.Fragment
import common.text.TextDecoder
import io.reactivex.rxjava3.core.Observable

class PermissionTool : AccountDrawerItem() {
    override fun observe(): Observable<Fragment> {
        return PageObservable(StringDecoder.decode(byteArrayOf(), 244))
    }

    override fun isEnabled(): Boolean {
        // Only the first branch that matches runs. When the environment check is ready, a router
        // is built through AbLogger and opened, and the item stays disabled.
        if (SdkBootstrap.EnvCheck.isReady()) {
            AbLogger.routerBuilder(StringDecoder.decode(byteArrayOf(), 190))
                .open(TextDecoder.decode(byteArrayOf(), 248))
        } else if (RequestThrottle.canRunWithContext(AppComponentHolder.baseAppComponent.context)) {
            // Records event B with the value 5 and then logs. The flag and region branches below
            // follow the same record-then-log pattern with their own recorders.
            RequestThrottle.recordEventB(5)
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 50))
            val bs = byteArrayOf()
            // Undo the chained XOR encoding of the suffix
            for (i in bs.size - 1 downTo 1) {
                // The loop runs from the end down to index 1 so that each byte is XORed with its
                // predecessor while that predecessor is still encoded. A forward pass would
                // already have changed it.
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so it is XORed with a fixed key instead. Each branch
            // uses its own key.
            bs[0] = (bs[0].toInt() xor 194).toByte()
            AbLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (RequestThrottle.isFlagEnabled()) {
            RequestThrottle.recordEventA(5)
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 120))
            val bs = byteArrayOf()
            // Undo the chained XOR encoding of the suffix
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 218).toByte()
            AbLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (RequestThrottle.isRegionBlocked()) {
            RequestThrottle.recordEventC(5)
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 228))
            val bs = byteArrayOf()
            // Undo the chained XOR encoding of the suffix
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 32).toByte()
            AbLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (TabNavigator.findTabByKey(StringDecoder.decode(byteArrayOf(), 35)) != null) {
            return true
        }
        // Every path except the tab match ends here, so an item that hits a throttle condition and
        // logs it is also hidden.
        return false
    }

    override fun getIndex(): Int {
        return R.drawable.m_3
    }

    override fun getType(): Int {
        return 801
    }
}
