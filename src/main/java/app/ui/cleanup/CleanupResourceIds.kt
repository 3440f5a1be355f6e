package app.ui.cleanup

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object CleanupResourceIds {
    const val cleanup_complete_clean = R.drawable.cleanup_complete_clean
    const val cleanup_scan_default = R.drawable.cleanup_scan_default
    const val cleanup_scan_end = R.drawable.cleanup_scan_end
    const val cleanup_scaning = R.drawable.cleanup_scaning
}
