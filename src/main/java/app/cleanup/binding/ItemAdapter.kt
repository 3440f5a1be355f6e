package app.cleanup.binding

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object ItemAdapter {
    const val app_manager_pop_down = R.drawable.app_manager_pop_down
}
