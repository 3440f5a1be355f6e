package app.changebg.core.share

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.changebg.gallery.ShareAction
import app.image.save.LoginLifecycleObserver

/** Shares a saved picture to a social channel through the app's share action, for the page [owner]. */
class ShareHandler(private val context: Context, private val owner: LifecycleOwner) {
    fun share(channel: Int, picturePath: String) {
        ShareAction<Any>(channel, LoginLifecycleObserver(context.applicationContext, owner)).accept(picturePath)
    }
}
