package app.cleanup.viewholder

/** Resource ids under the names the code uses; each is the R field of the same name. */
object DrawableRes {
    const val cleanup_junk_waring = R.drawable.cleanup_junk_waring
}
