/*
 * Gathers app, device and OS identifiers as name-value pairs, sorts them by name, joins the
 * non-empty ones into one report string, encrypts its Base64 form and writes the result into the
 * request's title before passing the request on. All of it runs inside intercept, and the only
 * state it changes is the request object it shares with the chain.
 */
package app.fetch.interceptor

import android.os.Build
import android.util.Base64
import app.common.kit.collections.sorting.ext.sortWithComparator
import app.res.strings.codec.primary.StringDecoder
import app.binding2.SdkBootstrap
import app.sdk.binding.core.config.PayloadKeys
import app.security.crypto.cipher.names.CipherConstants
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import shared.res.strings.codec.TextDecoder

/**
 * Collects details about this device, deterministically sorts them,
 * encrypts them and stores the result on the request.
 */
class DeviceReportPopulator : Interceptor2 {

    // region Override functions
    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val osver = Build.VERSION.RELEASE
        val model = Build.MODEL

        // Each name comes from a decoder call with its own number, and each value comes from
        // SdkBootstrap, the clock or Build.
        val coords = mutableListOf(
            Pair(StringDecoder.decode(byteArrayOf(), 13), SdkBootstrap.appId),
            Pair(TextDecoder.decode(byteArrayOf(), 228), SdkBootstrap.projectId),
            Pair(StringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 79)),
            Pair(StringDecoder.decode(byteArrayOf(), 102), java.lang.String.valueOf(System.currentTimeMillis())),
            Pair(TextDecoder.decode(byteArrayOf(), 39), SdkBootstrap.channel()),
            Pair(TextDecoder.decode(byteArrayOf(), 45), SdkBootstrap.deviceId),
            Pair(StringDecoder.decode(byteArrayOf(), 60), SdkBootstrap.oaid),
            Pair(StringDecoder.decode(byteArrayOf(), 31), SdkBootstrap.lsn)
        )
        coords.add(Pair(StringDecoder.decode(byteArrayOf(), 170), SdkBootstrap.androidId))
        coords.add(Pair(StringDecoder.decode(byteArrayOf(), 60), osver))
        coords.add(Pair(TextDecoder.decode(byteArrayOf(), 105), model))
        // Sorting makes the report's order depend only on the names and the comparator, not on the
        // order in which entries were added.
        coords.sortWithComparator(EntryNameComparator())

        // Entries with an empty value are left out of the report.
        val report = coords
            .filter { it.second.length > 0 }
            .joinToString(TextDecoder.decode(byteArrayOf(), 173)) { "${it.first}=${it.second}" }

        // The Base64 form of the report is encrypted; the key also serves as IV.
        val keyBytes = PayloadKeys.key.toByteArray(Charsets.UTF_8)
        val encoded = Base64.encode(report.toByteArray(), Base64.DEFAULT)
        val transformation = byteArrayOf()
        CipherConstants.decodeInPlace(transformation, 86)
        // CipherConstants rebuilds the transformation name in the array before the lookup, and
        // getInstance throws if the platform lacks it.
        val cipher = Cipher.getInstance(String(transformation, Charsets.UTF_8))
        val spec = SecretKeySpec(keyBytes, CipherConstants.algorithm())
        val parameters = AlgorithmParameters.getInstance(CipherConstants.algorithm())
        parameters.init(IvParameterSpec(keyBytes))
        cipher.init(Cipher.ENCRYPT_MODE, spec, parameters)
        // doFinal encrypts the Base64 bytes rather than the raw report.
        val encrypted = String(cipher.doFinal(encoded), Charsets.UTF_8)

        with(request) {
            // The title is set on the same request object that proceed then receives.
            title = encrypted
        }

        // Proceed the request to next level.
        chain.proceed(request)
    }
    // endregion
}
