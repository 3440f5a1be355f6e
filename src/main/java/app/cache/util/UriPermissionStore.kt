/*
 * Keeps a chosen document-tree URI and reports on the stored read grants. persistUriPermission
 * first calls resultCallback, then saves the intent's URI in SharedPreferences and takes a
 * persistable grant. hasPersistedReadPermission looks for a stored read grant whose URI string
 * matches one fixed value.
 */
package app.cache.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.edit
import app.text.codec.core.impl.StringDecoder
import strcodec.runtime.decode.core.TextDecoder

object UriPermissionStore {

    // 授权结果回调
    @JvmField
    internal var resultCallback: ((hasPermission: Boolean) -> Unit)? = null

    // 持久化URI权限
    @SuppressLint("WrongConstant")
    @JvmStatic
    fun persistUriPermission(context: Context, intent: Intent?, hasPermission: Boolean) {
        // This runs before the intent is checked, so the callback fires even when the intent or
        // its data is null.
        resultCallback?.invoke(hasPermission)

        val treeUri = intent?.data ?: return
        // 将treeUri保存到SharedPreferences中
        val mPref = context.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 218), 0)
        mPref.edit {
            putString(TextDecoder.decode(byteArrayOf(), 107), treeUri.toString())
        }

        // Only the read and write grant bits are kept. If the intent granted neither, the mask is
        // 0 and is still passed on.
        val flags = intent?.flags?.and(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        if (flags != null) {
            context.contentResolver.takePersistableUriPermission(treeUri, flags)
        }
    }

    @JvmStatic
    fun isAndroidROrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    // 判断当前App是否持久化URI权限
    @JvmStatic
    fun hasPersistedReadPermission(context: Context): Boolean {
        // Below Android 11 this returns true without looking at any grants.
        if (!isAndroidROrLater()) return true

        return try {
            for (mUri in context.contentResolver.persistedUriPermissions) {
                if (mUri.isReadPermission) {
                    val backupUri = mUri.uri.toString()
                    val extBaseUri = StringDecoder.decode(byteArrayOf(), 194)
                    // The match is an exact string equality, so a URI pointing into the same tree
                    // but written differently does not count.
                    if (backupUri == extBaseUri) {
                        return true
                    }
                }
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
