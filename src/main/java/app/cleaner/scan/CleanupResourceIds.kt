package app.cleaner.scan

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object CleanupResourceIds {
    const val cleanup_empty_icon = R.drawable.cleanup_empty_icon
    const val cleanup_header_bg = R.drawable.cleanup_header_bg
}
