package app.mine.databinding

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object AppDrawables {
    const val mine_icon_avatar = R.drawable.mine_icon_avatar
}
