package app.binding4

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object KeyResources {
    const val app_name = R.string.app_name
}
