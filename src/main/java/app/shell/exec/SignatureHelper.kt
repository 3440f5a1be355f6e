/*
 * Turns the running app's first signing certificate into a colon-separated uppercase hex digest.
 * getSignatureFingerprint reads the certificate through the package manager, rebuilds it with a
 * CertificateFactory, hashes its encoded bytes and passes the digest to bytesToHex. Any failure
 * along that path returns null.
 */
package app.shell.exec

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.SigningInfo
import app.context.AppContext
import app.strings.codec.primary.impl.StringDecoder
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Locale
import shared.text.cipher.impl.TextDecoder

/**
 * 签名指纹：对应用签名证书做摘要并转为十六进制文本。
 */
internal object SignatureHelper {
    init {
        TextDecoder.decode(byteArrayOf(), 184)
        StringDecoder.decode(byteArrayOf(), 236)
    }

    /**
     * 每个字节转为两位大写十六进制，字节之间以冒号分隔。
     */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
        val hexsb = StringBuilder(bytes.size * 2)
        var t: String
        var i = 0
        for (b in bytes) {
            // Integer.toHexString sign-extends negative bytes, so -128 gives "ffffff80" and only
            // its last two characters "80" are kept. A value of 5 gives "5" and is padded to "05".
            // An empty array returns an empty string.
            t = Integer.toHexString(b.toInt())
            val length = t.length
            if (length == 1) t = "0$t"
            if (length > 2) t = t.substring(length - 2, length)
            hexsb.append(t.uppercase(Locale.getDefault()))
            // A colon follows every byte except the last, so [0x0A, 0xFF] gives "0A:FF".
            if (i < bytes.size - 1) hexsb.append(':')
            ++i
        }
        return hexsb.toString()
    }

    @JvmStatic
    fun getSignatureFingerprint(): String? {
        try {
            val application: Application = AppContext.getApplication()
            val packageManager: PackageManager = application.packageManager
            // GET_SIGNING_CERTIFICATES fills signingInfo. If it is null, the !! below throws and
            // the call returns null.
            val packageInfo: PackageInfo = packageManager.getPackageInfo(
                application.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
            val signingInfo: SigningInfo = packageInfo.signingInfo!!
            // Only the first signer is used. An empty signer array throws and also ends in null.
            val signatureBytes: ByteArray = signingInfo.apkContentsSigners[0].toByteArray()
            val input = ByteArrayInputStream(signatureBytes)
            val cf = CertificateFactory.getInstance(TextDecoder.decode(byteArrayOf(), 145))
            val c: Certificate = cf.generateCertificate(input)
            val md = MessageDigest.getInstance(TextDecoder.decode(byteArrayOf(), 51))
            val publicKey = md.digest(c.encoded)
            return bytesToHex(publicKey)
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
