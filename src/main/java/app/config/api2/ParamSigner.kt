package app.config.api2

import android.provider.Settings
import app.common.platform.android.di.holder.ComponentHolder
import app.binding2.SdkBootstrap
import app.text.builder.keyed.BuilderStrings
import app.text.codec.bytes.keyed.StringDecoder
import base.util.text.cipher.TextCipher

/**
 * Builds and signs the query parameters sent with requests.
 */
internal object ParamSigner {

    /** Orders pairs by key; null pairs go last. */
    object ParamKeyComparator : Comparator<Pair<String, String>?> {
        override fun compare(a: Pair<String, String>?, b: Pair<String, String>?): Int = when {
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            else -> a.first.compareTo(b.first)
        }
    }

    /**
     * Renders each pair whose key and value are both non-empty as
     * `${first}=${second}` and joins them.
     */
    fun joinNonEmpty(
        pairs: List<Pair<String, String>>
    ): String = pairs
        .asSequence()
        .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
        .joinToString(StringDecoder.decode(byteArrayOf(), 0x1D)) { "${it.first}=${it.second}" }

    /**
     * Builds the parameter list for a request from the device and app info.
     * The last entry carries the Android ID once the SDK is initialized.
     */
    fun collectDeviceParams(): List<Pair<String, String>> {
        val info = SdkBootstrap.deviceInfo
        return mutableListOf(
            Pair(StringDecoder.decode(byteArrayOf(), 0x51), info.flavor),
            Pair(TextCipher.decode(byteArrayOf(), 0x16), info.language),
            Pair(StringDecoder.decode(byteArrayOf(), 0x81), info.appId),
            Pair(TextCipher.decode(byteArrayOf(), 0xF1), info.projectId),
            Pair(TextCipher.decode(byteArrayOf(), 0x7D), StringDecoder.decode(byteArrayOf(), 0x27)),
            Pair(StringDecoder.decode(byteArrayOf(), 0xE7), System.currentTimeMillis().toString()),
            Pair(StringDecoder.decode(byteArrayOf(), 0xFB), info.channel),
            Pair(StringDecoder.decode(byteArrayOf(), 0x3F), info.deviceId),
            Pair(TextCipher.decode(byteArrayOf(), 0x33), info.oaid),
            Pair(TextCipher.decode(byteArrayOf(), 0xA9), info.lsn),
            Pair(
                StringDecoder.decode(byteArrayOf(), 0xDC),
                if (!SdkBootstrap.initialized) ""
                else Settings.Secure.getString(
                    ComponentHolder.baseAppComponent.context().contentResolver,
                    StringDecoder.decode(byteArrayOf(), 0xB5)
                )
            ),
        )
    }

    /**
     * Sorts the parameters by key, appends a digest of the joined parameters
     * and the app key as an extra parameter, and returns the encoded result.
     */
    fun sign(params: MutableList<Pair<String, String>>): String {
        params.sortWith(ParamKeyComparator)
        val info = SdkBootstrap.deviceInfo
        val canonical = BuilderStrings.start(joinNonEmpty(params))
        val endsWith = canonical.append(TextCipher.decode(byteArrayOf(), 0x3C)).append(info.appKey).toString()
        val h = ooOO0.oOOO000o_2.oo00O0Oo
        val digest = h.O000O000(endsWith).oo00o00().O0O00O()
        params.add(Pair(StringDecoder.decode(byteArrayOf(), 0x84), digest))
        val finalQs = joinNonEmpty(params)
        return h.O000O000(finalQs).oo00O00()
    }
}
