package ads.cpu.adapter

import android.content.Context
import ads.cpu.content.sdk.adapter.ActivityUtils

/** The content SDK's start and search keys ([ActivityUtils]) under the name the news pages use. */
object SdkInitializer {
    @JvmStatic
    fun initSdk(context: Context, paramKey: String?) = ActivityUtils.initSdk(context, paramKey)

    @JvmStatic
    fun composeKey(paramKey: String?): String? = ActivityUtils.composeKey(paramKey)
}
