package app.cleanup.header

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object CacheFileResolver {
    const val menu_desc_tv = R.id.menu_desc_tv
    const val menu_name_tv = R.id.menu_name_tv
}
