/*
 * Declares the hooks a share implementation provides: lifecycle callbacks, setup and start/stop
 * with a Context and Session, show, hide, share and a debug switch.
 */
package app.share.model

import android.content.Context
import app.session.model.Session

interface ShareLifecycle {

    fun onCreate()

    fun onResume()

    fun onDestroy()

    fun init(context: Context, session: Session)

    fun show(context: Context, item: ShareItem)

    fun hide()

    fun share(context: Context, item: ShareItem)

    fun setDebug(debug: Boolean)


    fun start(context: Context, session: Session)

    fun stop(context: Context, session: Session)

}
