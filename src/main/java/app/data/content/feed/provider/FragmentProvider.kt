package app.data.content.feed.provider

import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams

/** Makes the news feed pages that other pages hold, through the content SDK (kind 0: one channel, else tabs). */
class FragmentProvider private constructor() {

    /** The feed page of the given kind; null when the SDK gives none. The channel is the SDK's to read. */
    @Suppress("UNUSED_PARAMETER")
    fun createFragment(kind: Int, channel: String): Fragment? {
        val params = DPWidgetNewsParams.obtain().allowDetailShowLock(true)
        val widget = if (kind == 0) DPSdk.factory().createNewsOneTab(params) else DPSdk.factory().createNewsTabs(params)
        return widget?.fragment
    }

    fun loadFragment(kind: Int, channel: String): Fragment? = createFragment(kind, channel)

    companion object {
        private val holder by lazy { FragmentProvider() }

        fun getInstance(): FragmentProvider = holder
    }
}
