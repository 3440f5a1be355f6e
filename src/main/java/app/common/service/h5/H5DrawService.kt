package app.common.service.h5

import android.content.Context

/** The service, found by its route, that opens the lucky-draw web page. */
interface H5DrawService {
    fun openH5Draw(context: Context)
}
