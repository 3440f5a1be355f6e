package ads.cpu.content.sdk.adapter

import com.bytedance.sdk.dp.DPSdkConfig

/** Hears how the content SDK's start went: keeps the result and counts the starts that failed. */
object NetworkCheckHolder {
    @JvmField
    val listener = DPSdkConfig.InitListener { success ->
        if (!success) {
            ActivityUtils.initAttempts.incrementAndGet()
        }
        ActivityUtils.initState.postValue(success)
    }
}
