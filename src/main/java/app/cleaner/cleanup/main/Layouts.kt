package app.cleaner.cleanup.main

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object Layouts {
    const val cleanup_item_point = R.layout.cleanup_item_point
}
