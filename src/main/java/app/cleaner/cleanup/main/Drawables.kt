package app.cleaner.cleanup.main

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object Drawables {
    const val cleanup_icon_point_auto_clean = R.drawable.cleanup_icon_point_auto_clean
    const val cleanup_icon_point_clean_alert = R.drawable.cleanup_icon_point_clean_alert
    const val cleanup_icon_point_notify = R.drawable.cleanup_icon_point_notify
    const val cleanup_icon_point_win = R.drawable.cleanup_icon_point_win
}
