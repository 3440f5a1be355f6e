package unnamed

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object Drawables {
    const val ic_title_back = R.drawable.ic_title_back
}
