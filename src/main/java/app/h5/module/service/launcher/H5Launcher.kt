package app.h5.module.service.launcher

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter service that opens the H5 draw page; true if it was opened.
 */
interface H5Launcher : IProvider {
    fun openH5Draw(context: Context): Boolean
}
