package app.feature.main

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object Colors {
    const val back = R.color.back
}
