package ads.cpu.content.sdk.adapter

import android.content.Context
import ads.cpu.common.log.core.Logger
import app.log.upload.UploadConfig
import ads.cpu.common.log.ext.error
import ads.cpu.common.log.ext.info
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger
import base.state.StateHolder
import base.text.codec.TextDecoder
import ads.strings.builder.SpanHelper
import ads.strings.codec.bytes.StringDecoder
import ads.plugin.loader.params.setup.convert.ParamsConverter
import ads.plugin.loader.params.setup.holder.InitParamsHolder
import ads.plugin.loader.params.setup.parse.Parser
import ads.plugin.loader.params.setup.model.InitParams

object ActivityUtils {
    @JvmField
    val initState = StateHolder<Boolean>()

    // 自己进行的初始化重试次数
    @JvmField
    val initAttempts = AtomicInteger(0)

    init {
        TextDecoder.decode(byteArrayOf(), 68)
    }

    @JvmStatic
    fun composeKey(paramKey: String?): String? {
        val uploadConfig = UploadConfig.instance
        val handler = uploadConfig.getActiveHandler()
        val token = handler?.extra
        if (token.isNullOrEmpty() || paramKey.isNullOrEmpty()) {
            return token
        }
        return token + StringDecoder.decode(byteArrayOf(), 190) + paramKey
    }

    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun invokeInit(params: InitParams) {
        val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 201))
        val method = clazz.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 166), InitParams::class.java)
        method.isAccessible = true
        method.invoke(clazz, params)
    }

    @JvmStatic
    fun initSdk(context: Context, paramKey: String?) {
        if (initAttempts.get() >= 3) {
            val tag = StringDecoder.decode(byteArrayOf(), 166)
            val builder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 222)).append(initAttempts.get())
            val message = SpanHelper.appendDecodedAndBuild(byteArrayOf(), 167, builder)
            Logger.error(tag, message)
            return
        }
        val config = DPSdkConfig.Builder().debug(true).needInitAppLog(false)
            .initListener(NetworkCheckHolder.listener).build()
        var success = true
        try {
            val initParams = if (paramKey.isNullOrEmpty()) {
                Logger.info(TextDecoder.decode(byteArrayOf(), 178), TextDecoder.decode(byteArrayOf(), 75))
                null
            } else {
                val parsed = Parser.parse(paramKey)
                ParamsConverter.convert(parsed)
            }
            if (initParams != null) {
                invokeInit(initParams)
            } else {
                success = false
                Logger.info(StringDecoder.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 136))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            success = false
        }
        if (success) {
            DPSdk.init(context, TextDecoder.decode(byteArrayOf(), 32), config)
        } else {
            DPSdk.init(context, TextDecoder.decode(byteArrayOf(), 176), config)
        }
        val params = InitParamsHolder.params
        val tag = TextDecoder.decode(byteArrayOf(), 220)
        val builder = StringBuilder()
        SpanHelper.appendDecodedWithFlag(byteArrayOf(), 3, builder, success)
        Logger.info(tag, builder.append(TextDecoder.decode(byteArrayOf(), 145)).append(params.value).toString())
    }
}
