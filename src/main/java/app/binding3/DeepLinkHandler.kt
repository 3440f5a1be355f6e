/*
 * Tries to open a uri string in another app through an implicit intent and returns a status code.
 * After a successful parse, any uri ending with status 1 or 2 goes to uriConsumer so the caller
 * can handle it itself, while empty or unparsable strings return 1 without reaching it. The
 * context and logger are fetched anew on every access.
 */
package app.binding3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.library.core.di.holder.AppComponentHolder
import app.base.library.core.log.factory.AbLogger
import app.strings.codec.runtime.impl.StringDecoder
import encoded.text.codec.impl.TextDecoder
import io.reactivex.rxjava3.functions.Consumer

class DeepLinkHandler(@JvmField val uriConsumer: Consumer<Uri>)
{
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    val logger: AbLogger.Logger
        get() = AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 164))

    // Returns 0 when another app opened the uri, 1 when it was not opened, 2 when opening it failed
    fun openUri(uriChar: String): Int
    {
        if (uriChar.isEmpty())
        {
            return 1
        }

        val uri: Uri
        try
        {
            uri = Uri.parse(uriChar)
        }
        catch (e: Exception)
        {
            logger.error(StringDecoder.decode(byteArrayOf(), 223) + uriChar)
            return 1
        }

        logger.debug(StringDecoder.decode(byteArrayOf(), 182) + uriChar)

        var result = 0
        // A scheme matching either decoded value, ignoring case, skips the intent and yields 1; a
        // null scheme matches neither and goes on to the intent.
        if (!uri.scheme.equals(TextDecoder.decode(byteArrayOf(), 139), ignoreCase = true)
            && !uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 253), ignoreCase = true))
        {
            val context = context
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 219))
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity)
            {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 170))
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 41))
            intent.data = uri
            try
            {
                // If no app can handle the intent, startActivity throws and the result becomes 2.
                context.startActivity(intent)
            }
            catch (e: Exception)
            {
                logger.warn(TextDecoder.decode(byteArrayOf(), 140) + uriChar)
                result = 2
            }
        } else
        {
            result = 1
        }

        if (result != 0)
        {
            uriConsumer.accept(uri)
        }
        return result
    }
}
