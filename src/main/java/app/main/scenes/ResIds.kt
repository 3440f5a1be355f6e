package app.main.scenes

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object ResIds {
    const val news_tp_pop_yxsdbm = R.drawable.news_tp_pop_yxsdbm
}
