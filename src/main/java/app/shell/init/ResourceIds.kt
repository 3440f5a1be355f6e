package app.shell.init

/** Resource ids under the names the code uses; each is the R field of the same name. */
object ResourceIds {
    const val news_tp__pop_danliangxj = R.drawable.news_tp__pop_danliangxj
}
