package app.cleaner.scan

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object HeaderStyleResourceIds {
    const val clean_img_header_style_11 = R.layout.clean_img_header_style_11
}
