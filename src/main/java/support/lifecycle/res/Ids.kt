package support.lifecycle.res

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object Ids {
    const val view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner
}
