package app.cleanup.viewholder

/** Resource ids under the names the code uses; each is the R field of the same name. */
object ColorRes {
    const val cleanup_junk_health = R.color.cleanup_junk_health
    const val cleanup_subtitle = R.color.cleanup_subtitle
}
