/*
 * Registers a launcher at the /h5/play route that opens the ad web screen and reports whether the
 * launch succeeded; its init does nothing.
 */
package app.h5.play

import ad.webview.AdWebActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.h5.module.service.launcher.H5Launcher
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/h5/play")
class PlayH5Router : H5Launcher {

    override fun init(context: Context) {
        // unimplemented
    }

    override fun openH5Draw(context: Context): Boolean {
        val intent = Intent(context, AdWebActivity::class.java)
        // A context that is not an Activity has no task of its own, so the launch needs the
        // new-task flag.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
        }
        return false
    }
}
