package app.service.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The H5 module's service, found by its route: opens the phone-draw page. */
interface H5Provider : IProvider {
    fun openH5Draw(context: Context)
}
